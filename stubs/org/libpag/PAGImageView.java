// Stand-in for PAG (org.libpag.PAGImageView): its native renderer cannot load here, so this ImageView only keeps
// the animation's path, repeat count and play state.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PAGImageView extends AppCompatImageView {
    private String path;
    private int repeatCount = 1;
    private boolean playing;

    public PAGImageView(Context context) {
        this(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the animation file (e.g. "assets://x.pag") and stops playback. */
    public void setPath(String path) {
        this.path = path;
        playing = false;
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

    /** Starts playing when a path is set. */
    public void play() {
        playing = path != null && !path.isEmpty();
    }

    public boolean isPlaying() {
        return playing;
    }
}
