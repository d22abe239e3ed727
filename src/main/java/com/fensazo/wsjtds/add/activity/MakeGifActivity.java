/*
 * Turns a video into GIF frames. A background thread samples frames from the path in the intent,
 * shrinks large ones and fills a four-column grid where the user toggles frames on and off. The
 * make action encodes the selected frames, in list order, on a second background thread, then gets
 * the file indexed and offers to open it in VideoPreviewActivity. mFrames is the list shown by the
 * adapter and is only refilled on the main thread. mHorizontalProgress is used by both jobs and by
 * onDestroy; each dismisses it and sets it to null, so later cleanup skips it.
 */
package com.fensazo.wsjtds.add.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.adapter.MakeGifAdapter;
import com.fensazo.wsjtds.add.bean.FileSave;
import com.fensazo.wsjtds.add.bean.GifBean;
import com.fensazo.wsjtds.add.dialog.CenterDialog;
import com.fensazo.wsjtds.add.dialog.HorizontalProgressDialog;
import com.fensazo.wsjtds.add.gif.BitmapRetriever;
import com.fensazo.wsjtds.add.gif.GIFEncoder;
import com.fensazo.wsjtds.add.utils.FileUtils;
import com.fensazo.wsjtds.add.utils.MediaScannerConnectionUtils;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.add.utils.TimeUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MakeGifActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_done)
    PressedTextView tvDone;

    /**
     * The adapter is handed this same list, and each change is followed by replaceData and
     * notifyDataSetChanged.
     */
    private List<GifBean> mFrames = new ArrayList<>();
    private MakeGifAdapter mAdapter;
    private String mPath;
    private HorizontalProgressDialog mHorizontalProgress;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_make_gif;
    }

    @Override
    protected void initView() {
        mTitleText.setText("制作GIF");

        tvDone.setText("全选");
        // The video path comes from the "path" extra and is read by the extraction thread.
        mPath = getIntent().getStringExtra("path");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new MakeGifAdapter(mFrames);
        mRecyclerView.setAdapter(mAdapter);

        // A tap flips one frame's selection and recomputes the select-all label, so the label also
        // changes when the user selects the last frame by hand.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GifBean bean = mFrames.get(position);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
            mAdapter.replaceData(mFrames);
            mAdapter.notifyDataSetChanged();

            if (isAllSelected()) {
                tvDone.setText("全不选");
            } else {
                tvDone.setText("全选");
            }

        });

        // Shown before the thread starts, with the bar hidden, and dismissed by whichever branch
        // of the thread finishes.
        mHorizontalProgress = new HorizontalProgressDialog(this, "视频转图片中...");
        mHorizontalProgress.showProgressBar(false);

        // Frame extraction runs off the main thread. If prepare fails, the progress dialog is
        // dismissed and a message shown.
        new Thread() {
            @Override
            public void run() {
                MediaInfo info = new MediaInfo(mPath);
                Log.e("TAGxx", info.toString());
                // When prepare() returns false, no frames are decoded and the failure branch runs
                // instead.
                if (info.prepare()) {
                    BitmapRetriever retriever = new BitmapRetriever();
                    retriever.setFPS(2);
                    // Sampling covers at most 15 seconds: a 40.7 s video gives (int) 40, which
                    // becomes 15, while 9.8 s gives 9. The 2 frames per second here equals the GIF
                    // frame rate set later.
                    int duration = (int) info.vDuration > 15 ? 15 : (int) info.vDuration;
                    retriever.setDuration(0, duration);
                    retriever.setSize(info.vWidth, info.vHeight);

                    List<Bitmap> bitmaps = retriever.generateBitmaps(mPath);

                    List<GifBean> beans = new ArrayList<>();
                    for (Bitmap bitmap : bitmaps) {
                        // Each frame passes through getMatrixBitmap and starts unselected.
                        beans.add(new GifBean(getMatrixBitmap(bitmap), false));
                    }

                    // The adapter's list, its updates and dialog dismissal must change on the
                    // main thread.
                    runOnUiThread(() -> {
                        mFrames.clear();
                        mFrames.addAll(beans);
                        mAdapter.replaceData(mFrames);
                        mAdapter.notifyDataSetChanged();

                        if (mHorizontalProgress != null) {
                            if (mHorizontalProgress.isDialogShow()) {
                                mHorizontalProgress.dismiss();
                            }
                            mHorizontalProgress = null;
                        }


                    });

                } else {
                    runOnUiThread(() -> {
                        if (mHorizontalProgress != null) {
                            mHorizontalProgress.dismiss();
                            mHorizontalProgress = null;
                        }
                        ToastUtils.showShortToast("视频读取失败");
                    });
                }
            }
        }.start();

    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, R.color.main_title);
    }

    /**
     * Halves both sides once when either exceeds 400 pixels: 1280x720 becomes 640x360, 2000x1000
     * becomes 1000x500, and 400x300 is returned unchanged. A null input is returned as null.
     */
    private Bitmap getMatrixBitmap(Bitmap oldbitmap) {
        if (oldbitmap != null) {

            if (oldbitmap.getWidth() > 400 || oldbitmap.getHeight() > 400) {
                Matrix matrix = new Matrix();
                matrix.setScale(0.5f, 0.5f);
                int width = oldbitmap.getWidth();
                int height = oldbitmap.getHeight();
                return Bitmap.createBitmap(oldbitmap, 0, 0, width, height, matrix, true);
            }
        }
        return oldbitmap;
    }

    /**
     * Asks before leaving. Finish deletes the directory at TEMP_SAVE_PATH if it exists, and
     * continue only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        int[] textViewIDList = new int[]{R.id.tv_finish, R.id.tv_continue};
        CenterDialog centerDialog = new CenterDialog(this, R.layout.dialog_exit, textViewIDList, false);
        centerDialog.setOnCenterClickListener((centerDialog1, view) -> {
            if (view.getId() == R.id.tv_finish) {
                File file = new File(Constants.TEMP_SAVE_PATH);
                if (file.exists()) {
                    LanSongFileUtil.deleteDir(new File(Constants.TEMP_SAVE_PATH));
                }
                finish();
            } else if (view.getId() == R.id.tv_continue) {
                centerDialog1.dismiss();
            }
        });
        centerDialog.show();

    }

    @OnClick({R.id.iv_back, R.id.tv_make_gif, R.id.tv_done})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // The back icon goes through the same confirmation as the system back button.
            onBackPressed();
        } else if (id == R.id.tv_make_gif) {
            List<Bitmap> selectPics = getSelectPics();
            // getSelectPics returns null when there are no frames and an empty list when none are
            // selected; both cases show the same toast.
            if (selectPics != null && selectPics.size() > 0) {
                mHorizontalProgress = new HorizontalProgressDialog(this, "GIF生成中...");
                mHorizontalProgress.showProgressBar(false);
                new Thread(() -> {
                    // The name includes TimeUtils.now() so that separate saves get separate names.
                    String savePath = Constants.SAVE_PATH_VIDEO + "/gif_" + TimeUtils.now() + ".gif";

                    GIFEncoder gifEncoder = new GIFEncoder();
                    gifEncoder.setFrameRate(2f);
                    // The first selected frame goes to init and the rest, from index 1, go to
                    // addFrame. finish() is called before the main-thread step scans and shows the
                    // file.
                    gifEncoder.init(selectPics.get(0));

                    gifEncoder.start(savePath);

                    for (int i = 1; i < selectPics.size(); i++) {
                        gifEncoder.addFrame(selectPics.get(i));
                    }

                    gifEncoder.finish();

                    runOnUiThread(() -> {
                        if (mHorizontalProgress != null) {
                            if (mHorizontalProgress.isDialogShow()) {
                                mHorizontalProgress.dismiss();
                            }
                            mHorizontalProgress = null;
                        }
                        // Creates the file at FIRST_USE + FIRST_USE_MAKE_GIF after each save.
                        FileUtils.createFile(FileSave.FIRST_USE + FileSave.FIRST_USE_MAKE_GIF);
                        // Asks the media scanner to index the new GIF so gallery apps can list it.
                        MediaScannerConnectionUtils.refresh(mActivity, savePath);
                        showGIFDialog(savePath);
                    });
                }).start();
            } else {
                ToastUtils.showShortToast("请选择图片");
            }
        } else if (id == R.id.tv_done) {

            // The button's own text is the only record of the select-all state, so each click
            // compares it with the label.
            if (tvDone.getText().equals("全选")) {
                setAllSelected(true);
                tvDone.setText("全不选");
            } else {
                setAllSelected(false);
                tvDone.setText("全选");
            }

        }
    }

    /**
     * An empty list counts as all selected.
     */
    private boolean isAllSelected() {
        for (GifBean b : mFrames) {
            if (!b.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void setAllSelected(boolean select) {
        for (GifBean b : mFrames) {
            b.setSelect(select);
        }
        mAdapter.replaceData(mFrames);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The returned bitmaps keep list order, which is the order the encoder receives them.
     */
    private List<Bitmap> getSelectPics() {
        if (mFrames != null && mFrames.size() > 0) {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (GifBean bean : mFrames) {
                if (bean.isSelect()) {
                    bitmaps.add(bean.getBitmap());
                }
            }
            return bitmaps;
        }
        return null;
    }

    /**
     * Shown after a GIF is saved. tv_home closes this screen, and tv_file closes it and opens the
     * preview for gifPath.
     */
    public void showGIFDialog(String gifPath) {
        int[] textViewIDList = new int[]{R.id.tv_title, R.id.tv_home, R.id.tv_file,};
        CenterDialog centerDialog = new CenterDialog(mActivity, R.layout.dialog_see_file, textViewIDList, false);
        centerDialog.setOnCenterClickListener((centerDialog1, view) -> {
            if (view.getId() == R.id.tv_home) {
                finish();
            } else if (view.getId() == R.id.tv_file) {
                centerDialog.dismiss();
                finish();
                Intent intent = new Intent(this, VideoPreviewActivity.class);
                intent.putExtra("VIDEO_PATH", gifPath);
                startActivity(intent);
            }
        });
        centerDialog.show();
        // Both texts are set only after show().
        centerDialog.setText(R.id.tv_file, "查看GIF");
        centerDialog.setText(R.id.tv_title, getString(R.string.about));
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity is destroyed, which avoids
        // a leaked window.
        if (mHorizontalProgress != null) {
            if (mHorizontalProgress.isDialogShow()) {
                mHorizontalProgress.dismiss();
            }
            mHorizontalProgress = null;
        }

        super.onDestroy();
    }

}
