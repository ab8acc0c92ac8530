// Stand-in for the rate library's button listener.
package hotchemi.android.rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
