/*
 * Runs MakeGifActivity under Robolectric on a video whose duration, size (500x10) and frames, one
 * every 0.5 s, are registered with ShadowMediaMetadataRetriever. The tests cover the frame count,
 * picking and the select-all toggle, the gif written and its preview, a read failure, and the
 * prompt shown before leaving. start waits for the loading dialog to close, then lays out the grid
 * so that tapFrame finds view holders.
 */
package com.fensazo.wsjtds;

import static com.fensazo.wsjtds.Backend.click;
import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.wsjtds.add.activity.MakeGifActivity;
import com.fensazo.wsjtds.add.activity.VideoPreviewActivity;
import com.fensazo.wsjtds.add.bean.FileSave;
import com.fensazo.wsjtds.add.dialog.CenterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

@RunWith(RobolectricTestRunner.class)
public class MakeGifActivityTest {
    /**
     * All metadata and frames are stored under this path string, and the activity gets it as its
     * path extra.
     */
    private static final String VIDEO = "/sdcard/DCIM/clip.mp4";

    /** Starts the screen on a made-up 500x10 video of the given length with a frame every 0.5 s. */
    private MakeGifActivity start(int seconds) {
        // Clears any debounce left over from an earlier test, so this test's first click is not
        // dropped.
        Backend.enableClicks();
        DataSource source = DataSource.toDataSource(VIDEO);
        // The duration is given in milliseconds as text. For example, 3 seconds gives "3000".
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_DURATION, seconds * 1000 + "");
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_WIDTH, "500");
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_HEIGHT, "10");
        // Makes seconds × 2 frames, placed at i × 500000 µs. For 3 seconds that is 6 frames, at 0,
        // 0.5, 1.0, 1.5, 2.0 and 2.5 s.
        for (int i = 0; i < seconds * 2; i++) {
            Bitmap frame = Bitmap.createBitmap(500, 10, Bitmap.Config.ARGB_8888);
            // Each frame gets a different opaque colour so the frames can be told apart. For
            // example, i = 2 gives 0xFF102040.
            frame.eraseColor(0xFF000000 | i * 0x081020);
            ShadowMediaMetadataRetriever.addFrame(source, i * 500000L, frame);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeGifActivity.class).putExtra("path", VIDEO);
        MakeGifActivity activity = Robolectric.buildActivity(MakeGifActivity.class, intent).setup().get();
        // The screen shows a loading dialog while it reads frames. Once that dialog is closed, the
        // grid's data is in place.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Lays out the grid at 480x4000 so that a view holder exists for every row before the
        // tests look them up.
        lay(activity.findViewById(R.id.recyclerView));
        return activity;
    }

    private static void lay(RecyclerView grid) {
        grid.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);
    }

    private static void tapFrame(MakeGifActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Clicking a row toggles that frame's pick. The grid is laid out again so changed rows are
        // re-bound before they are read.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        lay(grid);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy bitmaps cannot give the pixels of scaled frames
    public void makesGifOfPickedFramesAndOpensItsPreview() throws Exception {
        MakeGifActivity activity = start(3);
        // 3 seconds at one frame per 0.5 s gives 6 grid items.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Picks frames 0, 2 and 5, so the gif should hold 3 images.
        tapFrame(activity, 0);
        tapFrame(activity, 2);
        tapFrame(activity, 5);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_select).getVisibility());
        // Frame 4 was not picked, so its mark stays hidden.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_select).getVisibility());
        click(activity, R.id.tv_make_gif);
        // Making the gif is asynchronous. The CenterDialog appears when it is done, and clicking
        // its tv_file view starts the preview.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof CenterDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File gif = new File(preview.getStringExtra("VIDEO_PATH"));
        // The file must begin with the GIF89a header.
        assertEquals("GIF89a", new String(Files.readAllBytes(gif.toPath()), 0, 6, "US-ASCII"));
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(new FileInputStream(gif)));
        assertEquals(3, reader.getNumImages(true));
        assertEquals(250, reader.getWidth(0)); // frames over 400 px are halved
        // After the first gif is made, the first-use marker file for gif making exists.
        assertTrue(new File(FileSave.FIRST_USE + FileSave.FIRST_USE_MAKE_GIF).exists());
        // The new gif was passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gif.getPath()));

        // The preview screen shows the gif's path and loads an image.
        VideoPreviewActivity shown = Robolectric.buildActivity(VideoPreviewActivity.class, preview).setup().get();
        assertEquals(gif.getPath(), ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
        assertNotNull(((ImageView) shown.findViewById(R.id.iv_preview)).getDrawable());
    }

    @Test
    public void aVideoOver15sGives30Frames() {
        MakeGifActivity activity = start(20);
        // 20 seconds would give 40 frames at the 0.5 s spacing registered, but the grid holds only
        // 30.
        assertEquals(30, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void pickingRules() {
        MakeGifActivity activity = start(2);
        TextView toggle = activity.findViewById(R.id.tv_done);
        // With nothing picked, making a gif only shows the toast 请选择图片.
        click(activity, R.id.tv_make_gif);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // tv_done picks every frame and its label becomes 全不选. Unpicking one frame sets the label
        // back to 全选, and picking it again gives 全不选. A second tv_done clears all picks.
        click(activity, R.id.tv_done);
        assertEquals("全不选", toggle.getText().toString());
        tapFrame(activity, 1);
        assertEquals("全选", toggle.getText().toString());
        tapFrame(activity, 1);
        assertEquals("全不选", toggle.getText().toString());
        click(activity, R.id.tv_done);
        assertEquals("全选", toggle.getText().toString());
    }

    @Test
    public void anUnreadableVideoEndsTheWaitWithAMessage() {
        // No metadata is registered for none.mp4, so reading it fails. The loading dialog still
        // closes, and a toast reports the failure.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeGifActivity.class).putExtra("path", "/sdcard/DCIM/none.mp4");
        Robolectric.buildActivity(MakeGifActivity.class, intent).setup();
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("视频读取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MakeGifActivity activity = start(1);
        // iv_back shows the exit dialog. tv_continue closes it and the screen stays open. The back
        // key shows the dialog again, and tv_finish finishes the activity.
        click(activity, R.id.iv_back);
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_continue).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
