package app.monetization;

import com.belveren.kidsenglishwordreading.MainActivity;

/**
 * Runnable posted once six words were read right: shows the "well done" dialog on the reading
 * screen, whose single button moves to the next page.
 */
public final class WellDoneDialogTask implements Runnable {
    public final int id;
    public final Object captured;

    public WellDoneDialogTask(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = (MainActivity) this.captured;
        mainActivity.dlgClose.showExitDialog("Next", "", "NEXT");
    }
}
