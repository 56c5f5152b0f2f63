package app.model;

/**
 * Base interface for items with a redirect
 */
public interface ItemWithRedirect {
    /**
     * Implementers supply title, description, image and redirect address as strings.
     */
    String getTitle();

    String getDescription();

    String getImageUrl();

    String getRedirectUrl();
}
