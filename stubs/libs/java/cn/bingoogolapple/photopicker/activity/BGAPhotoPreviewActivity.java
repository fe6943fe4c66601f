// Stand-in for BGAPhotoPicker's BGAPhotoPreviewActivity: only the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Pages through the given photos (paths or URLs) from the given position, with an "n/total" label; a tap closes it. */
public class BGAPhotoPreviewActivity extends Activity {
    private static final String EXTRA_PHOTOS = "EXTRA_PREVIEW_PHOTOS", EXTRA_POSITION = "EXTRA_CURRENT_POSITION";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            intent.putStringArrayListExtra(EXTRA_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            intent.putExtra(EXTRA_POSITION, currentPosition);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> extra = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        final ArrayList<String> photos = extra == null ? new ArrayList<String>() : extra;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        TextView label = new TextView(this);
        label.setTextColor(Color.WHITE);
        label.setPadding(0, 24, 0, 24);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView with no pinch or double-tap zoom, unlike the
                // library's preview pages, which zoom.
                ImageView iv = new ImageView(container.getContext());
                iv.setOnClickListener(v -> finish());
                Glide.with(BGAPhotoPreviewActivity.this).load(photos.get(position)).into(iv);
                container.addView(iv, -1, -1);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                label.setText((position + 1) + "/" + photos.size());
            }
        });
        int start = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), photos.size() - 1));
        pager.setCurrentItem(start, false);
        label.setText(photos.isEmpty() ? "0/0" : (start + 1) + "/" + photos.size());
        root.addView(pager, -1, -1);
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }
}
