// Stand-in for PAG (org.libpag.PAGImageView): its native renderer cannot load here, so this ImageView shows
// the picture at an "assets://" path as it is, keeps the path and repeat count, and plays nothing.
package org.libpag;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class PAGImageView extends AppCompatImageView {
    private static final String ASSETS = "assets://";
    private String path;
    private int repeatCount = 1;

    public PAGImageView(Context context) {
        this(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the animation file (e.g. "assets://x.pag") and shows it. */
    public void setPath(String path) {
        this.path = path;
        if (path == null || !path.startsWith(ASSETS)) {
            setImageDrawable(null);
            return;
        }
        try (InputStream in = getContext().getAssets().open(path.substring(ASSETS.length()))) {
            // The file is decoded as an ordinary bitmap, so a PAG animation file gives no picture
            // and nothing plays, unlike PAG, which renders and animates its own format.
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            setImageDrawable(null);
        }
    }

    public String getPath() {
        return path;
    }

    /** Times to play; 0 or less repeats without end. */
    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** There is nothing to play: the picture shows from setPath on. */
    public void play() {
    }
}
