/*
 * Listeners that share the same five ImageViews and one IntRef act as one rating control. Each
 * click redraws all five stars from scratch, so only the last click decides both the picture and
 * the stored number. The switch on the fixed rating picks one of five fixed layouts.
 */
package app.monetization;

import android.view.View;
import android.widget.ImageView;

import com.belveren.kidsenglishwordreading.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one star; rating is that star's zero-based position. A click fills stars 1 to
 * rating+1, empties the rest, and stores rating+1 in selectedRating.element.
 */
public final class StarRatingListener implements View.OnClickListener {
    public final ImageView ivStar1;
    public final ImageView ivStar2;
    public final ImageView ivStar3;
    public final ImageView ivStar4;
    public final ImageView ivStar5;
    /**
     * The caller reads the new rating from element after a click; this listener writes it and
     * never reads it.
     */
    public final kotlin.jvm.internal.Ref.IntRef selectedRating;
    /**
     * Fixed at construction, so a listener gives the same result on every click, whatever rating
     * is stored now.
     */
    public final int rating;

    @Override
    public final void onClick(View view) {
        // Only 0 to 3 have their own cases; any other value, including 4 and negatives, takes the
        // default and fills all five.
        switch (rating) {
            case 0:
                // The names are those of the captured variables. All six checks run before any
                // star is redrawn, so a null view leaves every star as it was.
                Intrinsics.checkNotNullParameter(ivStar1, "$ivStar1");
                Intrinsics.checkNotNullParameter(ivStar2, "$ivStar2");
                Intrinsics.checkNotNullParameter(ivStar3, "$ivStar3");
                Intrinsics.checkNotNullParameter(ivStar4, "$ivStar4");
                Intrinsics.checkNotNullParameter(ivStar5, "$ivStar5");
                Intrinsics.checkNotNullParameter(selectedRating, "$iRate");
                ivStar1.setImageResource(R.drawable.star_filled);
                ivStar2.setImageResource(R.drawable.star_notfilled);
                ivStar3.setImageResource(R.drawable.star_notfilled);
                ivStar4.setImageResource(R.drawable.star_notfilled);
                ivStar5.setImageResource(R.drawable.star_notfilled);
                // The rating is always one more than the case value, e.g. case 2 fills three stars
                // and stores 3.
                selectedRating.element = 1;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(ivStar1, "$ivStar1");
                Intrinsics.checkNotNullParameter(ivStar2, "$ivStar2");
                Intrinsics.checkNotNullParameter(ivStar3, "$ivStar3");
                Intrinsics.checkNotNullParameter(ivStar4, "$ivStar4");
                Intrinsics.checkNotNullParameter(ivStar5, "$ivStar5");
                Intrinsics.checkNotNullParameter(selectedRating, "$iRate");
                ivStar1.setImageResource(R.drawable.star_filled);
                ivStar2.setImageResource(R.drawable.star_filled);
                ivStar3.setImageResource(R.drawable.star_notfilled);
                ivStar4.setImageResource(R.drawable.star_notfilled);
                ivStar5.setImageResource(R.drawable.star_notfilled);
                selectedRating.element = 2;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(ivStar1, "$ivStar1");
                Intrinsics.checkNotNullParameter(ivStar2, "$ivStar2");
                Intrinsics.checkNotNullParameter(ivStar3, "$ivStar3");
                Intrinsics.checkNotNullParameter(ivStar4, "$ivStar4");
                Intrinsics.checkNotNullParameter(ivStar5, "$ivStar5");
                Intrinsics.checkNotNullParameter(selectedRating, "$iRate");
                ivStar1.setImageResource(R.drawable.star_filled);
                ivStar2.setImageResource(R.drawable.star_filled);
                ivStar3.setImageResource(R.drawable.star_filled);
                ivStar4.setImageResource(R.drawable.star_notfilled);
                ivStar5.setImageResource(R.drawable.star_notfilled);
                selectedRating.element = 3;
                break;
            // Four filled and the fifth emptied, so clicking star 4 after star 5 lowers the stored
            // rating from 5 to 4.
            case 3:
                Intrinsics.checkNotNullParameter(ivStar1, "$ivStar1");
                Intrinsics.checkNotNullParameter(ivStar2, "$ivStar2");
                Intrinsics.checkNotNullParameter(ivStar3, "$ivStar3");
                Intrinsics.checkNotNullParameter(ivStar4, "$ivStar4");
                Intrinsics.checkNotNullParameter(ivStar5, "$ivStar5");
                Intrinsics.checkNotNullParameter(selectedRating, "$iRate");
                ivStar1.setImageResource(R.drawable.star_filled);
                ivStar2.setImageResource(R.drawable.star_filled);
                ivStar3.setImageResource(R.drawable.star_filled);
                ivStar4.setImageResource(R.drawable.star_filled);
                ivStar5.setImageResource(R.drawable.star_notfilled);
                selectedRating.element = 4;
                break;
            // Example: rating 4 fills all five and stores 5, and so do 7 and -1, since every
            // unlisted value lands here.
            default:
                Intrinsics.checkNotNullParameter(ivStar1, "$ivStar1");
                Intrinsics.checkNotNullParameter(ivStar2, "$ivStar2");
                Intrinsics.checkNotNullParameter(ivStar3, "$ivStar3");
                Intrinsics.checkNotNullParameter(ivStar4, "$ivStar4");
                Intrinsics.checkNotNullParameter(ivStar5, "$ivStar5");
                Intrinsics.checkNotNullParameter(selectedRating, "$iRate");
                ivStar1.setImageResource(R.drawable.star_filled);
                ivStar2.setImageResource(R.drawable.star_filled);
                ivStar3.setImageResource(R.drawable.star_filled);
                ivStar4.setImageResource(R.drawable.star_filled);
                ivStar5.setImageResource(R.drawable.star_filled);
                selectedRating.element = 5;
                break;
        }
    }

    /**
     * rating is the star's zero-based position, such as 0 for ivStar1, and is passed last, after
     * the shared IntRef.
     */
    public StarRatingListener(ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, kotlin.jvm.internal.Ref.IntRef selectedRating, int rating) {
        this.rating = rating;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.selectedRating = selectedRating;
    }
}
