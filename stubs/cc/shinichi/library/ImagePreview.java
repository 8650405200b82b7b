// Stand-in for BigImageViewPager (com.github.SherlockGougou:BigImageViewPager): the preview settings
// singleton; start() opens nothing, it only keeps the last request (getImageList / getIndex).
package cc.shinichi.library;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * start() only records that it was called and opens nothing, unlike BigImageViewPager, whose
 * start() opens the full-screen preview of the image list.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private boolean started;

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public ImagePreview setImageList(List<String> imageList) { this.imageList = imageList; return this; }

    public int getIndex() { return index; }

    public List<String> getImageList() { return imageList; }

    public boolean isStarted() { return started; }

    public void start() { started = true; }
}
