// Stand-in for Transferee (com.hitomi.tilibrary.transfer.Transferee): a full-screen image viewer over the
// activity (added to its content view): a black pager of zoomable images loaded with Glide, starting at the
// configured image, with the index and progress indicators. A tap on an image or Back closes it.
package com.hitomi.tilibrary.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.view.image.PhotoView;

import java.io.File;

import java.util.HashSet;
import java.util.Set;

/**
 * The viewer appears and disappears at once. Transferee animates the image out of its bound
 * thumbnail on show and back onto it on dismiss, but here the ImageView or RecyclerView given to a
 * bind call plays no part.
 */
public class Transferee {

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }

    private final Context context;
    private TransferConfig config;
    private OnTransfereeStateChangeListener stateChangeListener;
    private FrameLayout viewer;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    /** The configuration the builder holds so far. */
    public Transferee apply(TransferConfig.Builder builder) {
        return apply(builder.config);
    }

    public void setOnTransfereeStateChangeListener(OnTransfereeStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void show() {
        Activity activity = findActivity(context);
        if (viewer != null || config == null || config.sourceImageList.isEmpty() || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        viewer = new FrameLayout(activity);
        viewer.setBackgroundColor(Color.BLACK);
        viewer.setClickable(true);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        Set<Integer> loaded = new HashSet<>();
        SparseArray<PhotoView> images = new SparseArray<>();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.sourceImageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                PhotoView image = new PhotoView(container.getContext());
                // A tap closes the viewer, but pages ignore a drag whatever enableDragClose holds.
                // Transferee closes the viewer on a drag when that flag is set.
                image.setOnClickListener(v -> dismiss());
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (config.progressIndicator != null) {
                    config.progressIndicator.attach(position, page);
                }
                images.put(position, image);
                container.addView(page);
                if (!config.justLoadHitImage || position == pager.getCurrentItem()) {
                    load(position, image, loaded);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                images.remove(position);
                loaded.remove(position);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PhotoView image = images.get(position);
                if (image != null) {
                    load(position, image, loaded);
                }
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(config.nowThumbnailIndex, config.sourceImageList.size() - 1)), false);
        viewer.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.indexIndicator != null) {
            config.indexIndicator.attach(viewer);
            config.indexIndicator.onShow(pager);
        }
        viewer.setFocusableInTouchMode(true);
        viewer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        content.addView(viewer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewer.requestFocus();
        if (stateChangeListener != null) {
            stateChangeListener.onShow();
        }
    }

    private void load(int position, PhotoView image, Set<Integer> loaded) {
        if (!loaded.add(position)) {
            return;
        }
        TransferConfig shown = config;
        if (shown.imageLoader != null) {
            if (shown.missPlaceHolder != 0) {
                image.setImageResource(shown.missPlaceHolder);
            }
            shown.imageLoader.loadSource(shown.sourceImageList.get(position), new ImageLoader.SourceCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onDelivered(int status, File source) {
                    image.post(() -> {
                        if (status == 1 && source != null) {
                            Glide.with(image.getContext()).load(source).into(image);
                        } else if (shown.errorPlaceHolder != 0) {
                            image.setImageResource(shown.errorPlaceHolder);
                        }
                        if (shown.progressIndicator != null) {
                            shown.progressIndicator.onFinish(position);
                        }
                    });
                }
            });
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(image.getContext()).load(config.sourceImageList.get(position));
        if (config.missPlaceHolder != 0) {
            request = request.placeholder(config.missPlaceHolder);
        }
        if (config.errorPlaceHolder != 0) {
            request = request.error(config.errorPlaceHolder);
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                finish(position);
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                finish(position);
                return false;
            }
        }).into(image);
    }

    private void finish(int position) {
        if (config.progressIndicator != null) {
            config.progressIndicator.onFinish(position);
        }
    }

    public void dismiss() {
        if (viewer == null) {
            return;
        }
        if (viewer.getParent() instanceof ViewGroup) {
            ((ViewGroup) viewer.getParent()).removeView(viewer);
        }
        viewer = null;
        if (stateChangeListener != null) {
            stateChangeListener.onDismiss();
        }
    }

    /** Closes the viewer and lets go of its configuration and listener. */
    public void destroy() {
        dismiss();
        config = null;
        stateChangeListener = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
