/*
 * Base for picker dialogs: sizes the window on start, forwards dismissal to an optional listener,
 * and shows itself through a transaction that tolerates state loss.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.middle.R;

import java.lang.reflect.Field;

public abstract class PickerDialogFragment
  extends androidx.fragment.app.DialogFragment
{
  private DialogDismissListener dialogFragmentListener;

  public static void showDialogFragment(FragmentManager manager, PickerDialogFragment dialogFragment)
  {
    dialogFragment.show(manager, null);
  }

  protected void configureWindow()
  {
    Window window = getDialog().getWindow();
    // Width is screen width less the side margin on both sides, e.g. 1080 - 2*40 = 1000 px; the
    // height wraps the content.
    window.setLayout(UIUtil.getScreenSize(getActivity())[0] - getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr) * 2, WindowManager.LayoutParams.WRAP_CONTENT);
    // A transparent background, so only the dialog content shows.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    super.onDismiss(dialog);
    DialogDismissListener listener = this.dialogFragmentListener;
    // Without a listener only the default dismissal runs.
    if (listener != null)
    {
      listener.onDismiss(dialog);
      dismissAllowingStateLoss();
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    configureWindow();
  }

  public void setDialogFragmentListener(DialogDismissListener listener)
  {
    this.dialogFragmentListener = listener;
  }

  @Override
  public void show(FragmentManager manager, String tag)
  {
    // Set the dialog's private shown state flags, then add it with a commit that allows state loss.
    try
    {
      // Marks the fragment as not dismissed and shown by itself through the superclass's private
      // fields; if a field is missing the error is only printed and the add still happens.
      Class<?> fragmentClass = Class.forName("androidx.fragment.app.DialogFragment");
      Field field = fragmentClass.getDeclaredField("mDismissed");
      field.setAccessible(true);
      field.set(this, Boolean.valueOf(false));
      field = fragmentClass.getDeclaredField("mShownByMe");
      field.setAccessible(true);
      field.set(this, Boolean.valueOf(true));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(this, tag);
    // Allowing state loss lets the dialog be added even after the host's state was saved, where a
    // plain commit would throw.
    transaction.commitAllowingStateLoss();
  }

  public static abstract interface DialogDismissListener
  {
    public abstract void onDismiss(DialogInterface dialog);
  }
}
