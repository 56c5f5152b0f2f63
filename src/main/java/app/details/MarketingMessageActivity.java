/*
 * Shared full-screen marketing message screen. onCreate inflates a fixed layout, binds the close
 * button, image, title and message views, and lets the subclass add its buttons. It then fills the
 * views from an ItemWithRedirect passed in the intent extras under "message-data-extra". The close
 * button and the image get click listeners built from the activity, plus the message data for the
 * image. onCreate is final, so subclasses customise only through setupButtons. If the extra is
 * missing, creation ends with a Resources.NotFoundException.
 */
package app.details;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import app.accounts.ui.RowClickListener;
import app.model.ItemWithRedirect;
import app.screens.ClickListener;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class MarketingMessageActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public ImageButton exitButton;
    public ImageView messageImage;
    public MaterialTextView subtitleText;
    public MaterialTextView titleText;

    /**
     * Called from onCreate after all four view fields are assigned, so implementations may use
     * them. The message data has not been applied yet at that point.
     */
    public abstract void setupButtons();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_message);
        View exitView = findViewById(R.id.exitImageButton);
        Intrinsics.checkNotNullExpressionValue(exitView, "findViewById(R.id.exitImageButton)");
        this.exitButton = (ImageButton) exitView;
        View imageView = findViewById(R.id.messageImageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.messageImageView)");
        this.messageImage = (ImageView) imageView;
        View titleView = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.titleTextView)");
        this.titleText = (MaterialTextView) titleView;
        View messageView = findViewById(R.id.messageTextView);
        Intrinsics.checkNotNullExpressionValue(messageView, "findViewById(R.id.messageTextView)");
        this.subtitleText = (MaterialTextView) messageView;
        ImageButton imageButton = this.exitButton;
        // Raised within its parent so it is drawn over the other views.
        imageButton.bringToFront();

        setupButtons();
        imageButton.setBackground(getDrawable(R.drawable.ic_modal_close));
        imageButton.setOnClickListener(new ClickListener(22, this));
        Bundle extras = getIntent().getExtras();
        // Any non-null value under this key must be an ItemWithRedirect, or the cast below throws
        // ClassCastException.
        Object extra = extras == null ? null : extras.get("message-data-extra");
        ItemWithRedirect messageData = (ItemWithRedirect) extra;
        if (messageData != null) {
            this.titleText.setText(messageData.getTitle());
            this.subtitleText.setText(messageData.getDescription());
            ImageView target = this.messageImage;
            String imageUrl = messageData.getImageUrl();
            ViewUtils.loadImage(target, imageUrl, null);
            this.messageImage.setOnClickListener(new RowClickListener(7, this, messageData));
            return;
        }
        // Reached when the intent has no extras or no value under the key.
        throw new Resources.NotFoundException("Message data not found!");
    }
}
