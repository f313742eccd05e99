/*
 * Turns recognizer callbacks into updates on MainActivity's word screen. Each result or error
 * first calls stopListening. A result's candidates are then matched, ignoring case, against the
 * ten word views. A hit shows that word's mark, puts the word in tvYourWord and, if the mark was
 * hidden before, raises selectedAnswer; a miss lists all candidates instead. When selectedAnswer
 * is six or more, three p4.g_2 objects are run on tvWord5 and a WellDoneDialogTask is posted for
 * one second later. The helper's speechCallback must be set first, or Kotlin's
 * uninitialized-property exception is thrown.
 */
package app.monetization;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.kidsenglishwordreading.MainActivity;
import com.belveren.kidsenglishwordreading.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Forwards results to the MainActivity behind the helper's callback. Only onError and onResults
 * act; the other callbacks do nothing beyond checking their arguments with
 * Intrinsics.checkNotNullParameter.
 */
public final class SpeechResultListener implements RecognitionListener {
    /**
     * The helper that built this listener. Its speechCallback is read on every call rather than
     * captured once, so the callback can be set after this listener is made.
     */
    public final SpeechRecognizerHelper recognizer;

    public final void onBeginningOfSpeech() {
    }

    public final void onBufferReceived(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
    }

    public final void onEndOfSpeech() {
    }

    public final void onEvent(int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    public final void onPartialResults(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    public final void onReadyForSpeech(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    public final void onRmsChanged(float f) {
    }

    /**
     * The switch has only a default branch, so every error code, including a no-match, just stops
     * listening; the words, marks and score stay unchanged.
     */
    @Override
    public final void onError(int i) {
        int errorNone = SpeechRecognizerHelper.ERROR_NONE;
        switch (i) {
            default:
                SpeechCallback speechCallback = this.recognizer.speechCallback;
                if (speechCallback != null) {
                    ((MainActivity) speechCallback).stopListening();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mySpeechCallBack");
                    // Not reached: the call above always throws.
                    throw null;
                }
        }
    }

    /**
     * Listening is stopped before the list is checked, so the recognizer is halted even when
     * nothing matches or the list is empty.
     */
    @Override
    public final void onResults(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        List<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        SpeechCallback speechCallback = this.recognizer.speechCallback;
        if (speechCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySpeechCallBack");
            throw null;
        }
        MainActivity mainActivity = (MainActivity) speechCallback;
        mainActivity.stopListening();
        // A bundle without results_recognition makes this throw, but only after listening has
        // already stopped.
        Intrinsics.checkNotNull(stringArrayList);
        // An empty list changes nothing further: tvYourWord keeps its text and the six-word check
        // below is skipped.
        if (stringArrayList.isEmpty()) {
            return;
        }
        // Candidates are tried in order. For each one, the ten word views are compared from 1 to
        // 10, ignoring case. The first hit shows that view's mark and ends the loop, so at most
        // one mark is set per call.
        int size = stringArrayList.size();
        // Set only in a hit branch, just before break, so after the loop it tells whether
        // candidate holds a matched word.
        boolean matched = false;
        // True when the matched word's mark was not shown yet, so each word counts once a page.
        boolean fresh = false;
        // Its start value is never used, because the list is non-empty here and the loop assigns
        // it before any read; after a hit it is the word shown in tvYourWord.
        String candidate = "";
        int i = 0;
        // Example: results [bat, cat] with tvWord3 showing Cat. bat fails all ten views and i
        // becomes 1. cat fails views 1 and 2 and matches view 3, so ivTrueFalse3 is shown and the
        // loop ends.
        while (true) {
            if (i >= size) {
                break;
            }
            candidate = stringArrayList.get(i);
            TextView textView = mainActivity.tvWord1;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvWord1");
                throw null;
            }
            // Views are tried from tvWord1 upward, so when two views show the same word, only the
            // lower-numbered one gets its mark.
            if (!StringsKt.equals(textView.getText().toString(), candidate, true)) {
                TextView textView2 = mainActivity.tvWord2;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvWord2");
                    throw null;
                }
                if (!StringsKt.equals(textView2.getText().toString(), candidate, true)) {
                    TextView textView3 = mainActivity.tvWord3;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvWord3");
                        throw null;
                    }
                    if (!StringsKt.equals(textView3.getText().toString(), candidate, true)) {
                        TextView textView4 = mainActivity.tvWord4;
                        if (textView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvWord4");
                            throw null;
                        }
                        if (!StringsKt.equals(textView4.getText().toString(), candidate, true)) {
                            TextView textView5 = mainActivity.tvWord5;
                            if (textView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvWord5");
                                throw null;
                            }
                            if (!StringsKt.equals(textView5.getText().toString(), candidate, true)) {
                                TextView textView6 = mainActivity.tvWord6;
                                if (textView6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvWord6");
                                    throw null;
                                }
                                if (!StringsKt.equals(textView6.getText().toString(), candidate, true)) {
                                    TextView textView7 = mainActivity.tvWord7;
                                    if (textView7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvWord7");
                                        throw null;
                                    }
                                    if (!StringsKt.equals(textView7.getText().toString(), candidate, true)) {
                                        TextView textView8 = mainActivity.tvWord8;
                                        if (textView8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvWord8");
                                            throw null;
                                        }
                                        if (!StringsKt.equals(textView8.getText().toString(), candidate, true)) {
                                            TextView textView9 = mainActivity.tvWord9;
                                            if (textView9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvWord9");
                                                throw null;
                                            }
                                            if (!StringsKt.equals(textView9.getText().toString(), candidate, true)) {
                                                TextView textView10 = mainActivity.tvWord10;
                                                if (textView10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tvWord10");
                                                    throw null;
                                                }
                                                // If tvWord10 also differs, control leaves all ten
                                                // ifs and reaches i++, moving on to the next
                                                // candidate.
                                                if (StringsKt.equals(textView10.getText().toString(), candidate, true)) {
                                                    ImageView imageView = mainActivity.ivTrueFalse10;
                                                    if (imageView == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse10");
                                                        throw null;
                                                    }
                                                    // fresh is read before the mark is made visible;
                                                    // read afterwards it would always be false. All ten
                                                    // hit branches follow the same order.
                                                    fresh = imageView.getVisibility() != View.VISIBLE;
                                                    imageView.setVisibility(View.VISIBLE);
                                                    matched = true;
                                                    break;
                                                }
                                            } else {
                                                ImageView imageView2 = mainActivity.ivTrueFalse9;
                                                if (imageView2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse9");
                                                    throw null;
                                                }
                                                fresh = imageView2.getVisibility() != View.VISIBLE;
                                                imageView2.setVisibility(View.VISIBLE);
                                                matched = true;
                                                break;
                                            }
                                        } else {
                                            ImageView imageView3 = mainActivity.ivTrueFalse8;
                                            if (imageView3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse8");
                                                throw null;
                                            }
                                            fresh = imageView3.getVisibility() != View.VISIBLE;
                                            imageView3.setVisibility(View.VISIBLE);
                                            matched = true;
                                            break;
                                        }
                                    } else {
                                        ImageView imageView4 = mainActivity.ivTrueFalse7;
                                        if (imageView4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse7");
                                            throw null;
                                        }
                                        fresh = imageView4.getVisibility() != View.VISIBLE;
                                        imageView4.setVisibility(View.VISIBLE);
                                        matched = true;
                                        break;
                                    }
                                } else {
                                    ImageView imageView5 = mainActivity.ivTrueFalse6;
                                    if (imageView5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse6");
                                        throw null;
                                    }
                                    fresh = imageView5.getVisibility() != View.VISIBLE;
                                    imageView5.setVisibility(View.VISIBLE);
                                    matched = true;
                                    break;
                                }
                            } else {
                                ImageView imageView6 = mainActivity.ivTrueFalse5;
                                if (imageView6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse5");
                                    throw null;
                                }
                                fresh = imageView6.getVisibility() != View.VISIBLE;
                                imageView6.setVisibility(View.VISIBLE);
                                matched = true;
                                break;
                            }
                        } else {
                            ImageView imageView7 = mainActivity.ivTrueFalse4;
                            if (imageView7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse4");
                                throw null;
                            }
                            fresh = imageView7.getVisibility() != View.VISIBLE;
                            imageView7.setVisibility(View.VISIBLE);
                            matched = true;
                            break;
                        }
                    } else {
                        ImageView imageView8 = mainActivity.ivTrueFalse3;
                        if (imageView8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse3");
                            throw null;
                        }
                        fresh = imageView8.getVisibility() != View.VISIBLE;
                        imageView8.setVisibility(View.VISIBLE);
                        matched = true;
                        break;
                    }
                } else {
                    ImageView imageView9 = mainActivity.ivTrueFalse2;
                    if (imageView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse2");
                        throw null;
                    }
                    fresh = imageView9.getVisibility() != View.VISIBLE;
                    imageView9.setVisibility(View.VISIBLE);
                    matched = true;
                    break;
                }
            } else {
                // The hit branches are written in reverse, so this one, for tvWord1, is the first
                // in search order.
                ImageView imageView10 = mainActivity.ivTrueFalse1;
                if (imageView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivTrueFalse1");
                    throw null;
                }
                fresh = imageView10.getVisibility() != View.VISIBLE;
                imageView10.setVisibility(View.VISIBLE);
                matched = true;
                break;
            }
            i++;
        }
        // Example: selectedAnswer is 5 and tvWord2 is read for the first time. Mark 2 becomes
        // visible, fresh is true, the count becomes 6 and the check below fires.
        if (matched) {
            TextView textView11 = mainActivity.tvYourWord;
            if (textView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvYourWord");
                throw null;
            }
            textView11.setText(candidate);
            // Counts distinct words read right; a repeat of a marked word adds nothing.
            if (fresh) {
                mainActivity.selectedAnswer++;
            }
        } else {
            TextView textView12 = mainActivity.tvYourWord;
            if (textView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvYourWord");
                throw null;
            }
            // Example: two candidates, neither found, give the text Matching: [bat, hat], from the
            // list's own toString.
            textView12.setText(new StringBuilder().append("Matching: ").append(stringArrayList));
        }
        // This runs after every non-empty result, not only when the count changes. Once the count
        // is six or more, each later result, even a miss or a repeat, runs the three objects again
        // and posts another task.
        if (mainActivity.selectedAnswer >= 6) {
            // Each of the three p4.g_2 objects takes the activity and a drawable, with yellow, red
            // and green in turn; e() is called before d(tvWord5) on each, and all three use
            // tvWord5.
            p4.g_2 g_2 = new p4.g_2(mainActivity, R.drawable.ic_partical_yellow);
            g_2.e();
            TextView textView13 = mainActivity.tvWord5;
            if (textView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvWord5");
                throw null;
            }
            g_2.d(textView13);
            p4.g_2 g_22 = new p4.g_2(mainActivity, R.drawable.ic_partical_red);
            g_22.e();
            TextView textView14 = mainActivity.tvWord5;
            if (textView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvWord5");
                throw null;
            }
            g_22.d(textView14);
            p4.g_2 g_23 = new p4.g_2(mainActivity, R.drawable.ic_partical_green);
            g_23.e();
            TextView textView15 = mainActivity.tvWord5;
            if (textView15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvWord5");
                throw null;
            }
            g_23.d(textView15);
            // WellDoneDialogTask gets 5 and the activity and runs on the main looper after 1000
            // ms.
            new Handler(Looper.getMainLooper()).postDelayed(new WellDoneDialogTask(5, mainActivity), 1000L);
        }
    }

    /**
     * Built by SpeechRecognizerHelper's constructor, before that helper's speechCallback is set.
     */
    public SpeechResultListener(SpeechRecognizerHelper speechRecognizerHelper) {
        this.recognizer = speechRecognizerHelper;
    }
}
