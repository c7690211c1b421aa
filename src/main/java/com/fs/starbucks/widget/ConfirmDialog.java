/*
 * Builds a confirmation popup from an Android Dialog that shows the confirm_dialog layout, with a
 * title, a description, an OK button and an optional cancel button. Both constructors pass their
 * arguments to initDialog, which creates the dialog, fills the texts, wires both buttons and
 * stretches the window to full width. Each button click first dismisses the dialog and then calls
 * the matching listener method, if a listener was given. show, dimish and setType only forward to
 * the wrapped dialog.
 */
package com.fs.starbucks.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaldara.cn.R;

public class ConfirmDialog {

	public enum ButtonsCount {
		ONE_BUTTON, TWO_BUTTONS
	}

	
	private Dialog confirmDialog;
	/**
	 * Used by the four-argument constructor; the click handler has already dismissed the dialog,
	 * so with this listener a click just closes it.
	 */
	private final OnConfirmDialogClickListener defaultOnConfirmDialogClickListener = new OnConfirmDialogClickListener() {

		public void onOkayButtonClick() {
			confirmDialog.dismiss();
		}

		public void onCancelButtonClick() {
			confirmDialog.dismiss();
		}
	};

	private SBTextView confirmButton;
	private SBTextView cancelButton;

	/**
	 * With no listener passed, both buttons only close the dialog.
	 */
	public ConfirmDialog(Context context, String title, String description, ButtonsCount btnCount) {
		initDialog(context, title, description, defaultOnConfirmDialogClickListener, btnCount);
	}

	public ConfirmDialog(Context context, String title, String description, OnConfirmDialogClickListener onConfirmDialogClickListener, ButtonsCount btnCount) {
		initDialog(context, title, description, onConfirmDialogClickListener, btnCount);
	}

	private void initDialog(Context context, String title, String description, final OnConfirmDialogClickListener onConfirmDialogClickListener, ButtonsCount btnCount) {
		confirmDialog = new Dialog(context);
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		confirmDialog.setContentView(R.layout.confirm_dialog);

		confirmButton = (SBTextView) confirmDialog.findViewById(R.id.ok_button);
		cancelButton = (SBTextView) confirmDialog.findViewById(R.id.cancel_button);
		
		SBTextView titleTextView = (SBTextView) confirmDialog.findViewById(R.id.title);
		SBTextView descriptionTextView = (SBTextView) confirmDialog.findViewById(R.id.description);
		
		// Only TWO_BUTTONS makes the cancel button visible; with ONE_BUTTON its visibility stays
		// as the layout sets it, and its click handler is still attached below.
		if (btnCount == ButtonsCount.TWO_BUTTONS)
			cancelButton.setVisibility(View.VISIBLE);

		titleTextView.setText(title);
		descriptionTextView.setText(description);

		confirmButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				confirmDialog.dismiss();
				if (onConfirmDialogClickListener != null)
					onConfirmDialogClickListener.onOkayButtonClick();
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				confirmDialog.dismiss();
				if (onConfirmDialogClickListener != null)
					onConfirmDialogClickListener.onCancelButtonClick();
			}
		});
		
		// Copies the window's current attributes first so that settings other than width, height
		// and margin are kept when the new parameters are applied.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(confirmDialog.getWindow().getAttributes());
		layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;	
		layoutParams.horizontalMargin = 5.0f;
		confirmDialog.getWindow().setAttributes(layoutParams);
	}
	public void show() {
		confirmDialog.show();
	}
	public void dimish() {
		confirmDialog.dismiss();
	}
	/**
	 * Passes the given window type straight to the dialog's window, unchanged.
	 */
	public void setType(int type) {
		confirmDialog.getWindow().setType(type);
	}
	/**
	 * Returns the button views so callers can restyle them; the click handlers set in initDialog
	 * stay unless a caller replaces them.
	 */
	public SBTextView getConfirmButton() {
		return confirmButton;
	}
	public SBTextView getCancelButton() {
		return cancelButton;
	}
	public interface OnConfirmDialogClickListener {
		public void onOkayButtonClick();
		public void onCancelButtonClick();
	}
}
