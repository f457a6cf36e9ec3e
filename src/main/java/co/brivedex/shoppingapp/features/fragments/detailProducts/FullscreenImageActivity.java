/*
 * Shows product images full screen in a swipeable pager and animates the first page to and from
 * the on-screen rectangle passed in the launching intent. The image list comes from a parcelled
 * "model" extra, or else a single "image" URL, which initDependencies reads before initViews
 * builds one DragPhotoView per image. On first layout the first page is placed over that
 * rectangle, then animated to full size. Back press or a drag-out animates it back before
 * finishing without a window transition. Taps toggle the toolbar controls, and one Handler runs
 * the delayed show and hide runnables so each can cancel the other.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialog.ConfirmDialog;
import co.brivedex.shoppingapp.Core.customViews.fullscreenPage.ViewPagerFixed;
import co.brivedex.shoppingapp.Models.BaseModel.Images;
import co.brivedex.shoppingapp.util.ImageShareUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;
import com.wingsofts.dragphotoview.DragPhotoView;

import java.util.ArrayList;
import java.util.List;

public class FullscreenImageActivity extends BaseScreenActivity implements ConfirmDialog.ConfirmListener {

    /**
     * Loads the single-URL image in initViews when no image list was passed; pages from the list
     * go through Glide.with(this) instead.
     */
    RequestManager requestManager;
    private FullscreenImageActivity activity;
    private FrameLayout contentFrame;
    private ViewPagerFixed viewPager;
    /**
     * One pre-inflated page per entry in images; the pager adapter adds and removes these same
     * instances rather than creating views.
     */
    private DragPhotoView[] photoViews;

    /**
     * Starts true in initViews; toggleControls reads it to pick hide or show.
     */
    private boolean controlsVisible;
    private View controlsView;

    /**
     * Shared by the hide/show runnables so showControls and hideControls can cancel whatever the
     * other has queued.
     */
    private final Handler handler = new Handler();

    // Switches the pager into immersive full screen.
    private final Runnable hideUiRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            viewPager.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
            );
        }
    };
    private List<Images> images;
    /**
     * Filled once in the first onGlobalLayout and reused by the exit animations, so exiting before
     * that layout would use zeros.
     */
    private float imageWidth, imageHeight, scaleX, scaleY, translationX, translationY;
    private int centerX, centerY;
    /**
     * The thumbnail rectangle from the "left", "top", "width" and "height" intent extras, each 0
     * when absent.
     */
    private int startWidth, startHeight, startTop, startLeft;
    private List<Images> imageModel;
    private ConfirmDialog imageActionMenu;
    private String imageUrl;
    private int startPosition;

    /**
     * Posted by showControls 200 ms after the system UI flags change, so the action bar and
     * controls appear after the bars.
     */
    private final Runnable showUiRunnable = new Runnable() {
        @Override
        public void run() {
            final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            controlsView.setVisibility(View.VISIBLE);
        }
    };
    private final Runnable hideControlsRunnable = this::hideControls;
    /**
     * Each toolbar touch restarts the 2 s auto-hide timer; returning false leaves the touch
     * unconsumed so the toolbar's own views still get it.
     */
    private final View.OnTouchListener touchListener = (view, motionEvent) -> {
        scheduleControlsHide(2000);
        return false;
    };

    /**
     * Removing first keeps at most one pending hide, so repeated calls push the hide back instead
     * of stacking several.
     */
    private void scheduleControlsHide(int delay) {
        handler.removeCallbacks(hideControlsRunnable);
        handler.postDelayed(hideControlsRunnable, delay);
    }

    // Shrinks the first image back onto the thumbnail it was opened from, then closes.
    private void animateExitToThumbnail() {
        final DragPhotoView imageView = photoViews[0];

        // Four 300 ms animators run in parallel on the same view; X and Y go from 0 to the offsets
        // computed in onGlobalLayout, scale from 1 to the thumbnail scale.
        ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(0, translationX);
        valueAnimatorX.addUpdateListener(valueAnimator -> imageView.setX((Float) valueAnimator.getAnimatedValue()));
        valueAnimatorX.setDuration(300);
        valueAnimatorX.start();

        ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(0, translationY);
        valueAnimatorY.addUpdateListener(valueAnimator -> imageView.setY((Float) valueAnimator.getAnimatedValue()));
        valueAnimatorY.setDuration(300);
        valueAnimatorY.start();

        ValueAnimator valueAnimatorScaleY = ValueAnimator.ofFloat(1, scaleY);
        valueAnimatorScaleY.addUpdateListener(valueAnimator -> imageView.setScaleY((Float) valueAnimator.getAnimatedValue()));
        valueAnimatorScaleY.setDuration(300);
        valueAnimatorScaleY.start();

        ValueAnimator valueAnimatorScaleX = ValueAnimator.ofFloat(1, scaleX);
        valueAnimatorScaleX.addUpdateListener(valueAnimator -> imageView.setScaleX((Float) valueAnimator.getAnimatedValue()));
        // Only the scale-X animator finishes the activity; with equal durations the other three
        // have reached their end values by then.
        valueAnimatorScaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animator.removeAllListeners();
                finish();
                // A zero transition keeps the system exit animation from playing over the shrink
                // that just ran.
                overridePendingTransition(0, 0);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimatorScaleX.setDuration(300);
        valueAnimatorScaleX.start();

    }


    private void hideControls() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        controlsView.setVisibility(View.GONE);
        controlsVisible = false;
        handler.removeCallbacks(showUiRunnable);
        // Cancelling showUiRunnable stops a recent showControls from bringing the bar back after
        // this hide.
        handler.postDelayed(hideUiRunnable, 200);
    }


    /**
     * Animates the first page from its thumbnail placement (position and scaleX/scaleY set in
     * onGlobalLayout) to position 0 at scale 1, in 300 ms.
     */
    private void resetImagePosition() {
        final DragPhotoView imageView = photoViews[0];

        ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(imageView.getX(), 0);
        valueAnimatorX.addUpdateListener(valueAnimator -> imageView.setX((Float) valueAnimator.getAnimatedValue()));
        valueAnimatorX.setDuration(300);
        valueAnimatorX.start();

        ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(imageView.getY(), 0);
        valueAnimatorY.addUpdateListener(valueAnimator -> imageView.setY((Float) valueAnimator.getAnimatedValue()));
        valueAnimatorY.setDuration(300);
        valueAnimatorY.start();

        ValueAnimator valueAnimatorScaleY = ValueAnimator.ofFloat(scaleY, 1);
        valueAnimatorScaleY.addUpdateListener(valueAnimator -> imageView.setScaleY((Float) valueAnimator.getAnimatedValue()));
        valueAnimatorScaleY.setDuration(300);
        valueAnimatorScaleY.start();

        ValueAnimator valueAnimatorScaleX = ValueAnimator.ofFloat(scaleX, 1);
        valueAnimatorScaleX.addUpdateListener(valueAnimator -> imageView.setScaleX((Float) valueAnimator.getAnimatedValue()));
        valueAnimatorScaleX.setDuration(300);
        valueAnimatorScaleX.start();
    }

    // Moves a dragged-out image back to the thumbnail's center, then closes.
    private void animateDragDismiss(DragPhotoView dragPhotoView, float startX, float startY, float offsetPercentX, float offsetPercentY) {

        dragPhotoView.finishAnimationCallBack();

        // Places the view so a copy scaled by scaleX/scaleY about its center lines up with the
        // drag's start point; e.g. startX 50, imageWidth 1000, scaleX 0.2 gives x = 50 + 500 − 100
        // = 450.
        float x = startX + imageWidth / 2 - imageWidth * scaleX / 2;
        float y = startY + imageHeight / 2 - imageHeight * scaleY / 2;
        dragPhotoView.setX(x);
        dragPhotoView.setY(y);

        // startWidth and startHeight are ints, so halving truncates: a width of 201 adds 100.
        float imageCenterX = dragPhotoView.getX() + startWidth / 2;
        float imagecenterY = dragPhotoView.getY() + startHeight / 2;

        // Offsets that move this center onto the thumbnail center computed in onGlobalLayout.
        float translateToCenterX = centerX - imageCenterX;
        float translateToCenterY = centerY - imagecenterY;

        ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(dragPhotoView.getX(), dragPhotoView.getX() + translateToCenterX);
        valueAnimatorY.addUpdateListener(valueAnimator -> dragPhotoView.setX((Float) valueAnimator.getAnimatedValue()));
        valueAnimatorY.setDuration(300);
        valueAnimatorY.start();

        ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(dragPhotoView.getY(), dragPhotoView.getY() + translateToCenterY);
        valueAnimatorX.addUpdateListener(valueAnimator -> dragPhotoView.setY((Float) valueAnimator.getAnimatedValue()));
        // This animator moves Y; its end finishes the activity, and the X animator, with the same
        // 300 ms, has finished by then.
        valueAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animator.removeAllListeners();
                finish();
                overridePendingTransition(0, 0);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimatorX.setDuration(300);
        valueAnimatorX.start();

    }

    @SuppressLint("InlinedApi")
    private void showControls() {

        // Replacing the flag set drops FULLSCREEN, HIDE_NAVIGATION and IMMERSIVE, so the bars
        // return while the layout keeps its full-screen size.
        viewPager.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        controlsVisible = true;
        // Cancelling a queued hideUiRunnable stops it from re-hiding the bars just shown.
        handler.removeCallbacks(hideUiRunnable);
        handler.postDelayed(showUiRunnable, 200);
    }

    private void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Controls start visible, so they hide 100 ms after creation unless a toolbar touch
        // reschedules it.
        scheduleControlsHide(100);
    }

    /**
     * Needs imageModel, imageUrl and startPosition already set by initDependencies, since it reads
     * them to build the pages.
     */
    public void initViews() {

        controlsVisible = true;
        controlsView = findViewById(R.id.fullscreen_content_controls);
        contentFrame = (FrameLayout) findViewById(R.id.content);
        viewPager = (ViewPagerFixed) findViewById(R.id.img_content);

        TextView imgTitle = (TextView) findViewById(R.id.title_image);
        ImageView menu = (ImageView) findViewById(R.id.toolbar_menu);
        ImageView download = findViewById(R.id.img_download);
        ImageView share = findViewById(R.id.img_share);
        AVLoadingIndicatorView imgLoading = findViewById(R.id.Loading);

        // Created only once, so calling initViews again reuses the same dialog.
        if (imageActionMenu == null)
            imageActionMenu = new ConfirmDialog(activity, this);


        contentFrame.setOnClickListener(view -> toggleControls());

        imgTitle.setText("");
        menu.setOnClickListener(view -> finish());
        findViewById(R.id.toolbar).setOnTouchListener(touchListener);

        images = new ArrayList<>();
        // A non-empty model list wins; otherwise the pager gets exactly one page built from
        // imageUrl, and download/share act on that URL.
        if (imageModel != null && imageModel.size() > 0) {
            images.addAll(imageModel);
        } else {
            download.setOnClickListener(view -> {
                imageActionMenu.show();
                ImageShareUtils.downloadImage(activity, imageUrl);
                imageActionMenu.dismissDialog();
            });

            share.setOnClickListener(view -> {
                ImageShareUtils.shareImageFromUrl(activity, imageUrl, imageActionMenu);
            });

            images.add(new Images(imageUrl));
        }

        // Sized from images, so getCount and the photoViews indices always match.
        photoViews = new DragPhotoView[images.size()];

        for (int i = 0; i < photoViews.length; i++) {
            // Inflated with no parent; the adapter attaches each view when the pager asks for that
            // position.
            photoViews[i] = (DragPhotoView) View.inflate(this, R.layout.item_fullscreen_image, null);

            photoViews[i].setOnClickListener(view -> toggleControls());

            // Download and share are set again on each pass; they act on the page being shown
            // when tapped.
            if (imageModel != null && imageModel.size() > 0) {

                Glide.with(this)
                        .load(imageModel.get(i).getPath())
                        .into(photoViews[i]);
                download.setOnClickListener(view -> {
                    imageActionMenu.show();
                    ImageShareUtils.downloadImage(activity, imageModel.get(viewPager.getCurrentItem()).getPath());
                    imageActionMenu.dismissDialog();
                });

                share.setOnClickListener(view -> {
                    ImageShareUtils.shareImageFromUrl(activity, imageModel.get(viewPager.getCurrentItem()).getPath(), imageActionMenu);
                });


            } else {
                requestManager.load(imageUrl).into(photoViews[i]);
            }


            photoViews[i].setOnTapListener(view -> {
                toggleControls();
            });

            // The drag-exit callback hands over the drag's start point; animateDragDismiss uses
            // only startX and startY.
            photoViews[i].setOnExitListener((view, startX, startY, offsetPercentX, offsetPercentY) -> {
                animateDragDismiss(view, startX, startY, offsetPercentX, offsetPercentY);
            });

        }

        // Serves the pre-inflated views; identity in isViewFromObject works because
        // instantiateItem returns the same view it added.
        viewPager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(photoViews[position]);
            }

            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(photoViews[position]);
                return photoViews[position];
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // Once laid out, place the first image over the thumbnail it was opened from and animate it to full size.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the placement below runs only on the first layout, not on
                // every later layout pass.
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                startLeft = getIntent().getIntExtra("left", 0);
                startTop = getIntent().getIntExtra("top", 0);
                startHeight = getIntent().getIntExtra("height", 0);
                startWidth = getIntent().getIntExtra("width", 0);
                // E.g. left 100 and width 200 give centerX 200.
                centerX = startLeft + startWidth / 2;
                centerY = startTop + startHeight / 2;

                int[] location = new int[2];
                ImageView imageView = photoViews[0];

                imageView.getLocationOnScreen(location);

                imageHeight = imageView.getHeight();
                imageWidth = imageView.getWidth();
                // Thumbnail size over full view size; a 200 px thumbnail on a 1000 px view gives
                // 0.2, also used as every page's minimum zoom.
                scaleX = startWidth / imageWidth;
                scaleY = startHeight / imageHeight;

                float thumbnailCenterX = location[0] + imageWidth / 2;
                float thumbnailCenterY = location[1] + imageHeight / 2;

                // location is the full-size view's screen position, so with location[0] 0 and
                // width 1000 its center is 500 and translationX is 200 − 500 = −300.
                translationX = centerX - thumbnailCenterX;
                translationY = centerY - thumbnailCenterY;

                imageView.setTranslationX(translationX);
                imageView.setTranslationY(translationY);

                imageView.setScaleX(scaleX);
                imageView.setScaleY(scaleY);

                // Starts the grow-in from the thumbnail placement just applied back to the view's
                // own position at full scale.
                resetImagePosition();

                for (DragPhotoView dragPhotoView : photoViews) {
                    dragPhotoView.setMinScale(scaleX);
                }

            }

        });
        // Posted 10 ms after the adapter is set; "pos" defaults to 0 when the extra is absent.
        viewPager.postDelayed(() -> viewPager.setCurrentItem(startPosition),
                10);

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        initViews();

    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getComponent().inject(this);

        activity = this;
        // Reads getExtras() separately from the "model" check, so imageUrl and startPosition keep
        // their defaults when there are no extras.
        Bundle bundle = this.getIntent().getExtras();
        if (this.getIntent().getParcelableExtra("model") != null) {
            // The list was wrapped with Parceler by the sender, so it is unwrapped here rather
            // than read as a plain Parcelable.
            imageModel = org.parceler.Parcels.unwrap(this.getIntent().getParcelableExtra("model"));
        }

        if (bundle != null) {
            imageUrl = bundle.getString("image");
            startPosition = bundle.getInt("pos");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fullscreen_image;
    }

    @Override
    public void onOkClicked() {

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onSignOutClicked() {

    }

    @Override
    public void onBackPressed() {
        // Back press never calls super; the activity finishes when the shrink animation ends.
        animateExitToThumbnail();
    }
}
