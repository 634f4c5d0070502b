/*
 * Stand-in for an image-preview library that the app calls under its obfuscated name e.a.a.a;
 * no registry serves it. It shows the named assets image in a full-screen dialog.
 */
package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class a {
    private Context context;
    private String image;
    private boolean tapCloses;
    private boolean backCloses;

    /** A new preview. */
    public static a m() {
        return new a();
    }

    public void K(Context context) {
        this.context = context;
    }

    /** The assets file to show. */
    public void L(String image) {
        this.image = image;
    }

    /** Whether a tap on the image closes the preview. */
    public void O(boolean tapCloses) {
        this.tapCloses = tapCloses;
    }

    /** Whether the back key closes the preview. */
    public void P(boolean backCloses) {
        this.backCloses = backCloses;
    }

    /** Shows the preview. */
    public void Q() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        try (InputStream in = context.getAssets().open(image)) {
            view.setImageDrawable(Drawable.createFromStream(in, image));
        } catch (IOException e) {
            view.setImageDrawable(null);
        }
        view.setContentDescription(image);
        if (tapCloses) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setCancelable(backCloses);
        dialog.setContentView(view);
        dialog.show();
    }
}
