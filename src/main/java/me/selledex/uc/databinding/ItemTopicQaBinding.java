/*
 * Binds a question-and-answer row: a text view for the question and an EmojiEditText for the
 * answer, laid out in a root LinearLayoutCompat. inflate creates the layout and passes its root to
 * bind. bind looks up the answer field before the question and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemTopicQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmojiEditText answerEditText;

  @NonNull
  public final AppCompatTextView questionTextView;

  /**
   * Private, so only bind creates instances, after both lookups have returned non-null views.
   */
  private ItemTopicQaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmojiEditText answerEditText, @NonNull AppCompatTextView questionTextView) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_topic_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicQaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If both views are absent, the message names answer_editText, because it is looked up first.
    missingId: {
      id = R.id.answer_editText;
      EmojiEditText answerEditText = ViewBindings.findChildViewById(rootView, R.id.answer_editText);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.question_textView;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, R.id.question_textView);
      if (questionTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after both lookups
      // have passed.
      return new ItemTopicQaBinding((LinearLayoutCompat) rootView, answerEditText, questionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
