/*
 * Stand-in for the image-preview library called as e.a.a.a (no registry serves it): K sets the context,
 * L the assets image; O(true) lets a tap close it, P(true) the back key; Q shows it full-screen.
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

    public static a m() {
        return new a();
    }

    public void K(Context context) {
        this.context = context;
    }

    public void L(String image) {
        this.image = image;
    }

    public void O(boolean tapCloses) {
        this.tapCloses = tapCloses;
    }

    public void P(boolean backCloses) {
        this.backCloses = backCloses;
    }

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
