// Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity: only the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of the jpg/jpeg/png files under external storage (newest first); tapping ticks up to the maximum,
 * 确定 returns RESULT_OK with the ticked paths in tick order.
 */
public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_MAX = "EXTRA_MAX_CHOOSE_COUNT", EXTRA_SELECTED = "EXTRA_SELECTED_PHOTOS";
    private final List<File> files = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int max;
    private TextView title;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED, selectedPhotos);
            return this;
        }

        /** Accepted for the builder's API; this grid loads thumbnails while scrolling either way. */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    /** The paths chosen in the picker's result intent (empty if none). */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> list = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED);
        return list == null ? new ArrayList<String>() : list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1));
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (given != null) selected.addAll(given);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.DKGRAY);
        title = text(Color.WHITE);
        bar.addView(title, new LinearLayout.LayoutParams(0, -1, 1));
        TextView confirm = text(Color.WHITE);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED, selected));
            finish();
        });
        bar.addView(confirm);
        root.addView(bar, -1, dp(48));
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(-1, parent.getWidth() > 0 ? parent.getWidth() / 3 : dp(120)));
                cell.setPadding(2, 2, 2, 2);
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(iv, -1, -1);
                cell.addView(text(Color.WHITE), new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.TOP | Gravity.END));
                RecyclerView.ViewHolder h = new RecyclerView.ViewHolder(cell) {
                };
                cell.setOnClickListener(v -> toggle(h.getAdapterPosition()));
                return h;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ViewGroup cell = (ViewGroup) holder.itemView;
                File f = files.get(position);
                Glide.with(BGAPhotoPickerActivity.this).load(f).into((ImageView) cell.getChildAt(0));
                int i = selected.indexOf(f.getAbsolutePath());
                TextView mark = (TextView) cell.getChildAt(1);
                mark.setText(i < 0 ? "" : String.valueOf(i + 1));
                mark.setBackgroundColor(i < 0 ? 0x66000000 : 0xFF2196F3);
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
        root.addView(rv, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateTitle();
        // Photos are found by walking the external storage tree on a plain thread, sorted by file
        // modification time, rather than through a media-store query as in the library's picker.
        // The grid here has no camera tile, album switcher or preview.
        File top = Environment.getExternalStorageDirectory();
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            scan(top, found);
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            runOnUiThread(() -> {
                files.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private static void scan(File dir, List<File> out) {
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            String n = f.getName().toLowerCase();
            // Any file or folder whose name starts with a dot is skipped along with everything
            // inside it. Only names ending in .jpg, .jpeg or .png are kept, judged by the name
            // alone.
            if (n.startsWith(".")) continue;
            if (f.isDirectory()) scan(f, out);
            else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png")) out.add(f);
        }
    }

    private void toggle(int position) {
        if (position < 0) return;
        String path = files.get(position).getAbsolutePath();
        if (!selected.remove(path)) {
            if (selected.size() >= max) {
                Toast.makeText(this, "最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateTitle();
    }

    private void updateTitle() {
        title.setText("选择图片 (" + selected.size() + "/" + max + ")");
    }

    private TextView text(int color) {
        TextView tv = new TextView(this);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), 0, dp(12), 0);
        return tv;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
