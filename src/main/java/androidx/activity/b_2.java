package androidx.activity;

import com.belveren.kidsenglishwordreading.MainActivity;

/**
 * Runnable posted once six words were read right: shows the "well done" dialog on the reading
 * screen, whose single button moves to the next page.
 */
public final class b_2 implements Runnable {
    public final int id;
    public final Object captured;

    public b_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = (MainActivity) this.captured;
        mainActivity.dlgClose.showExitDialog("Next", "", "NEXT");
    }
}
