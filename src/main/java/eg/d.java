/*
 * Interface that declares nothing beyond what b_2 declares.
 */
package eg;

public interface d extends b_2 {}
