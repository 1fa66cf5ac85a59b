/*
 * A vertical compound view that inflates a radio group of room options and maps the checked button
 * to a minimum room count from 0 to 6. User changes reach the OnRoomsChange listener only when the
 * checked id actually changes. A change made by checkViewOnPosition is muted by an Integer tag on
 * the radio group, and reset mutes its change by setting the listener to null while it checks the
 * first button.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.garlebex.and.pelvolix.R;

public class ZeroToSixSelectorView extends LinearLayout {

  /**
   * These values are stored as the radio group's tag; TAG_RESET marks the next check change as one
   * made in code.
   */
  private static final int TAG_DEFAULT = 0;
  private static final int TAG_RESET = 1;
  @BindView(R.id.radio_group) RadioGroup radioGroup;
  private OnRoomsChange roomsChangeListener;

  public ZeroToSixSelectorView(Context context) {
    super(context);
    init();
  }

  public ZeroToSixSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ZeroToSixSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public ZeroToSixSelectorView(Context context,
      AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    initViews();
  }

  private void initViews() {
    inflate(getContext(), R.layout.view_room_selector, this);
    ButterKnife.bind(this, this);
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      // Starts at 0, so the first change to any other id counts as a change.
      private int lastCheckedId = TAG_DEFAULT;

      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tag must be an Integer if it is set. The flag is cleared here so only one change is
        // muted.
        if (radioGroup.getTag() != null && (Integer) radioGroup.getTag() == TAG_RESET) {//ignore calls from reset
          radioGroup.setTag(TAG_DEFAULT);
        } else {
          //reset tag after being read
          radioGroup.setTag(TAG_DEFAULT);
          if (lastCheckedId != checkedId && roomsChangeListener != null) {
            roomsChangeListener.onRoomsChange(getRoomOrPosition(checkedId));
          }
        }
        // Updated even for muted changes, so a later user pick of the same button does not fire
        // again.
        lastCheckedId = checkedId;
      }
    });
  }

  public int getMinRoom() {
    int checkeRadioButtonId = radioGroup.getCheckedRadioButtonId();
    return getRoomOrPosition(checkeRadioButtonId);
  }

  /**
   * Every child must be a RadioButton. For example, enableTill(2) enables the first three buttons
   * and disables the rest.
   */
  public void enableTill(int rooms) {
    int size = radioGroup.getChildCount();
    for (int i = 0; i < size; i++) {
      RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
      rb.setEnabled(i <= rooms);
    }
  }

  /**
   * Passing the child count makes i <= rooms true for every index.
   */
  public void enableAll() {
    enableTill(radioGroup.getChildCount());
  }

  public void setOnRoomsChangeListener(OnRoomsChange listener) {
    roomsChangeListener = listener;
  }

  /**
   * Any other id, including -1 when nothing is checked, maps to 0.
   */
  private int getRoomOrPosition(int selectedId) {
    switch (selectedId) {
      case R.id.more_six:
        return 6;
      case R.id.more_five:
        return 5;
      case R.id.more_four:
        return 4;
      case R.id.more_three:
        return 3;
      case R.id.more_two:
        return 2;
      case R.id.more_one:
        return 1;
    }
    return 0;
  }

  /**
   * The callback still runs and records the new id, but with a null listener it notifies no one.
   */
  public void reset() {
    //disable listeners
    OnRoomsChange backupListener = roomsChangeListener;
    roomsChangeListener = null;
    //select default radio button
    RadioButton defaultButton = (RadioButton) radioGroup.getChildAt(0);
    defaultButton.setChecked(true);
    //enable listeners
    roomsChangeListener = backupListener;
  }

  /**
   * The position must be a valid child index. The tag is set only when the check really changes,
   * because an unchanged check fires no callback to clear it, and a tag left set would mute the
   * next user change.
   */
  public void checkViewOnPosition(int position) {
    int checkedId = radioGroup.getCheckedRadioButtonId();
    int positionId = radioGroup.getChildAt(position).getId();
    if (checkedId != positionId) {
      radioGroup.setTag(TAG_RESET);
      RadioButton buttonToCheck = (RadioButton) radioGroup.getChildAt(position);
      buttonToCheck.setChecked(true);
    }
  }

  public interface OnRoomsChange {
    void onRoomsChange(int room);
  }
}
