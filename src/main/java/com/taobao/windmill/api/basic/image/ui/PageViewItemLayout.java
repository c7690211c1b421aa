/*
 * A full-screen image page that sits inside a slide-to-dismiss frame. setPageData stores the page
 * JSON, and show2 then runs loadPreview, which wires the tap and long-press handlers and loads the
 * picture through IWMLImageService; setPageData must come first because loadPreview reads
 * pageJson. Vertical drags on an unscaled image reach the host through TranslationListener as a
 * shrinking scale factor. A long press opens a one-item dialog that takes the shown bitmap, checks
 * storage permission and writes it as a PNG to the public Pictures folder on an AsyncTask, then
 * reports the outcome in a toast.
 */
package com.taobao.windmill.api.basic.image.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.api.basic.R;
import com.taobao.windmill.service.IWMLImageService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The drag behaviour comes from the SlideHandler installed in init; saving runs from
 * showSaveDialog through saveImage to saveBitmap and then SaveImageTask.
 */
public class PageViewItemLayout extends SlideFrameLayout {

	private static final String TAG = "PageViewItemLayout";
	private PreviewImageView imageView;
	private ProgressBar progressBar;
	private int count;
	private int pageIndex = 0;
	private View view;
	private JSONObject pageJson;
	private Context context;

	private String sourceUrl;
	private SlideHandler slideListener;
	private TranslationListener translationListener;
	private Dialog saveDialog;
	private String itemId;
	private View.OnClickListener onItemClickListener;
	private PointF touchDown = new PointF();
	/**
	 * The system's scaled touch slop, in pixels; canSlide needs a vertical offset larger than this
	 * before a slide can begin.
	 */
	private  float touchSlop2;
	/**
	 * Set on the long-press down event and cleared when the finger moves too far or a second
	 * finger lands.
	 */
	private boolean longPressing = false;
	/**
	 * The most recently started save; saveBitmap reads its status so that only one write runs at a
	 * time.
	 */
	private SaveImageTask saveTask;
	private HashMap<Integer, String> indexLabels = new HashMap<>();

	public PageViewItemLayout(Context context) {
		super(context);
		init(context);
	}

	public PageViewItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PageViewItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public int getCount() {
		return count;
	}

	public void setOnItemClickListener(View.OnClickListener listener) {
		onItemClickListener = listener;
	}

	public void setPageData(String itemId, JSONObject pageJson, int pageIndex, int count, String sourceUrl, HashMap<Integer,String> indexLabels){
		this.itemId = itemId;
		this.pageJson = pageJson;
		this.pageIndex = pageIndex;
		this.sourceUrl = sourceUrl;
		this.indexLabels = indexLabels;
		this.count = count;
	}

	public View getView() {
		return view;
	}

	private void init(final Context context) {
		this.context = context;
		this.touchSlop2 = ViewConfiguration.get(context).getScaledTouchSlop();
		// Inflating with this as root attaches the layout to this frame, so the view it returns is
		// this layout itself.
		view= LayoutInflater.from(context).inflate(R.layout.windmill_basic_preview_image_layout,this);
		imageView = (PreviewImageView) view.findViewById(R.id.rate_image_preview);
		progressBar = (ProgressBar) view.findViewById(R.id.rate_loading_progress);
		setScaleEnabled(true);
		setUpSlideEnabled(true);

		slideListener = new SlideHandler() {
			@Override
			public boolean canSlide(float offsetX, float offsetY) {
				// only a vertical move past the touch slop on an unscaled image starts a slide
				boolean b = Math.abs(offsetY) > touchSlop2 && !imageView.isScaled();
				if (b) {
					if (translationListener != null) {
						translationListener.onSlideEnd();
					}
				}
				return b;
			}

			@Override
			public void onRestoreStart(float velocityX, float velocityY, int duration) {
				if (translationListener != null) {
					translationListener.onSlideStart();
				}
			}

			@Override
			public void onExitStart(float velocityX, float velocityY, int duration) {
			}

			@Override
			public void onDrag(float offsetY) {
				// Drag distance is mapped to progress at 400 px per unit: an offset of 200 gives p
				// = 0.5.
				float p = offsetY / 400;

				// Upward drags (negative offset) are ignored, so the host's scale never grows
				// above 1.
				if (p < 0) {
					return;
				}

				if (translationListener != null) {
					// scale shrinks with the drag distance but never below 0.1
					float p1 = 1 - p;
					// Example: offset 200 gives scale 0.5; offset 380 gives 0.05, which is raised
					// to 0.1, as is any drag of 400 px or more.
					float p2 = p1 < 0.1f ? 0.1f : p1;
					translationListener.onTranslate(p2, offsetY);
				}
			}
		};
		setSlideHandler(slideListener);
	}

	public void setTranslationListener(TranslationListener translationListener) {
		this.translationListener = translationListener;
	}

	public interface TranslationListener {
		void onSlideStart();
		void onTranslate(float scale, float transY);
		void onSlideEnd();
	}

	/**
	 * Returns the bitmap only when the foreground drawable, or the background if there is no
	 * foreground, is a BitmapDrawable; any other drawable gives null.
	 */
	private Bitmap extractBitmap(ImageView image) {
		Drawable drawable = image.getDrawable();
		if (drawable == null) {
			drawable = image.getBackground();
			if (drawable == null) {
				return null;
			}
		}

		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		} else {
			return null;
		}
	}

	private boolean hasStoragePermission(){
		// Below KitKat the check always passes without asking the system; from KitKat on, write
		// access to external storage must be granted.
		return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT
				|| context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	public void saveBitmap(Uri uri, Bitmap image) {
		// A save requested while another is still running is dropped without any message; once the
		// earlier task has finished, a new task is created, since an AsyncTask can run only once.
		if (saveTask == null || AsyncTask.Status.RUNNING != saveTask.getStatus()) {
			saveTask = new SaveImageTask();
			saveTask.execute(uri, image);
		}
	}

	class SaveImageTask extends AsyncTask {
		private static final int RESULT_OK = 0;
		private static final int RESULT_NO_BITMAP = 1;
		private static final int RESULT_WRITE_FAILED = 2;

		private Uri uri;

		private SaveImageTask() {
		}

		@Override
		protected Object doInBackground(Object[] objects) {
			return saveToFile(objects);
		}

		@Override
		protected void onPostExecute(Object result) {
			showResult((Integer)result);
		}

		/**
		 * Runs on the worker thread and expects a Uri and a Bitmap in that order. A null bitmap
		 * gives RESULT_NO_BITMAP; an exception or a failed compress gives RESULT_WRITE_FAILED.
		 */
		protected Integer saveToFile(Object... params) {
			int result = RESULT_NO_BITMAP;
			uri = (Uri)params[0];
			Bitmap bitmap = (Bitmap)params[1];

			if (bitmap != null) {
				FileOutputStream fout = null;
				ParcelFileDescriptor pfd = null;
				try {
					// Opens the target for writing through the content resolver; a failure to open
					// lands in the catch block as a write failure.
					pfd = context.getContentResolver().openFileDescriptor(uri, "w");
					fout = new FileOutputStream(pfd.getFileDescriptor());

					result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout) ? RESULT_OK : RESULT_WRITE_FAILED;
				} catch (Exception e) {
					e.printStackTrace();
					result = RESULT_WRITE_FAILED;
				} finally {
					// Closes the stream (after flushing it) and then the descriptor; a close error
					// is only logged and does not change the result.
					try {
						if (fout != null) {
							fout.flush();
							fout.close();
						}
						if (pfd != null) {
							pfd.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			return result;
		}

		/**
		 * Runs on the main thread after the write. On success, and only when storage permission
		 * holds, a media-scanner broadcast for the saved Uri is also sent.
		 */
		protected void showResult(Integer result) {

			switch (result) {
				case RESULT_OK:
					Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.windmill_save_image_success), Toast.LENGTH_SHORT).show();;
					if (hasStoragePermission()) {
						Intent USBCompleted = new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						USBCompleted.setData(uri);
						context.sendBroadcast(USBCompleted);
					}
					break;
				case RESULT_NO_BITMAP:
					Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.windmill_save_image_fail_get), Toast.LENGTH_SHORT).show();;
					break;
				case RESULT_WRITE_FAILED:
					Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.windmill_image_fail_full), Toast.LENGTH_SHORT).show();
					break;
			}
		}
	}

	/**
	 * Each exit path tells the user the outcome: no bitmap, a Pictures folder that cannot be
	 * created, and missing permission each show a failure toast.
	 */
	private void saveImage(ImageView image) {
		Bitmap bitmap = extractBitmap(image);
		if (bitmap == null) {
			Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.windmill_save_image_fail_get), Toast.LENGTH_SHORT).show();
			return;
		}

		if (hasStoragePermission()) {

			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			if (!dir.exists() && !dir.mkdirs()) {
				Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.windmill_save_image_fail), Toast.LENGTH_SHORT).show();
				return;
			}

			String file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
			// The file name is the hash of the view's toString plus ".png", so equal strings map
			// to the same file and a later save overwrites it.
			file += "/" + image.toString().hashCode() + ".png";

			Uri uri = Uri.fromFile(new File(file));
			saveBitmap(uri, bitmap);

		} else {
			Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.windmill_save_image_fail), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds a new dialog on every call and keeps it in saveDialog so that dismissSaveDialog can
	 * close it when the press is cancelled.
	 */
	private void showSaveDialog(final ImageView image) {
		saveDialog = new Dialog(context, R.style.WindmillImagesavedialog);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.windmill_image_save_dialog, null);

		TextView item = (TextView) inflater.inflate(R.layout.windmill_image_save_choice, layout, false);
		item.setText(context.getResources().getString(R.string.windmill_save_image));
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Callback.onClick_ENTER(v);
				saveImage(image);
				dismissSaveDialog();
				Callback.onClick_EXIT();
			}
		});

		layout.addView(item);
		saveDialog.setContentView(layout);
		saveDialog.show();
	}

	private void dismissSaveDialog() {
		if (saveDialog != null && saveDialog.isShowing()) {
			saveDialog.dismiss();
			// Clearing the field means that repeated dismiss calls from move or pointer events do
			// nothing.
			saveDialog = null;
		}
	}

	public void show2() {
		loadPreview();
	}


	private void loadPreview() {
		imageView.setVisibility(View.VISIBLE);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Callback.onClick_ENTER(v);
				if(onItemClickListener != null){
					onItemClickListener.onClick(v);
				}
				Callback.onClick_EXIT();
			}
		});

		imageView.setOnPhotoViewLongClickLisenter(new PreviewImageView.OnPhotoViewLongClickListener() {
			@Override
			public void onLongClick(View view, MotionEvent event) {
				// The dialog opens on the down event. A move of more than 10 px on either axis
				// from that point, or a second finger, closes it again.
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_MOVE:
						float ox = event.getX() - touchDown.x;
						float oy = event.getY() - touchDown.y;
						if (Math.abs(ox) > 10 || Math.abs(oy) > 10) {
							longPressing = false;
							dismissSaveDialog();
						}
						break;
					case MotionEvent.ACTION_DOWN:
						touchDown.set(event.getX(), event.getY());
						longPressing = true;
						showSaveDialog(imageView);
						break;
					case MotionEvent.ACTION_POINTER_DOWN:
						longPressing = false;
						dismissSaveDialog();
						break;
				}
			}
		});

		// The URL is taken from pic.picUrl first and then from a top-level picUrl. Only a null
		// result stops the load; an empty string goes on to the service.
		JSONObject pic = pageJson.getJSONObject("pic");
		String source = "";
		if(pic != null){
			source = pic.getString("picUrl");
		}
		if(TextUtils.isEmpty(source)){
			source = pageJson.getString("picUrl");
		}
		if (source == null) {
			Log.e(TAG, "Page data has no picUrl");
			return;
		}

		IWMLImageService invokeClass = WMLServiceManager.getService(IWMLImageService.class);
		if (invokeClass != null) {
			if (!source.startsWith("http")) {
				source = "file://" + source;
			}
			if (progressBar != null) {
				progressBar.setVisibility(View.VISIBLE);
			}

			invokeClass.loadImage(source, null, new IWMLImageService.ImageListener() {
				@Override
				public void onImageFinish(Drawable drawable) {
					// A null drawable leaves the progress bar showing and the image empty.
					if (drawable != null) {
						if (progressBar != null) {
							progressBar.setVisibility(View.GONE);
						}
						if (imageView != null) {
							if (drawable instanceof BitmapDrawable) {
								Bitmap oldBitmap = ((BitmapDrawable) drawable).getBitmap();
								// A BitmapDrawable is copied into a new bitmap of the same size
								// and config by drawing it on a canvas, and the view then shows
								// the copy rather than the loader's bitmap.
								Bitmap bitmap = Bitmap.createBitmap(oldBitmap.getWidth(), oldBitmap.getHeight(), oldBitmap.getConfig());
								Canvas canvas = new Canvas(bitmap);
								canvas.drawBitmap(oldBitmap, 0, 0, null);
								imageView.setImageBitmap(bitmap);
							} else {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
									// Any other drawable becomes the view's background, which is
									// where extractBitmap looks next; only a BitmapDrawable can be
									// saved from there.
									imageView.setBackground(drawable);
								} else {
									imageView.setBackgroundDrawable(drawable);
								}
							}
						}
					}
				}
			});
		} else {
			Log.e(TAG, "Image service shouldn't be null");
			return;
		}
		// The accessibility label numbers pages from 1, so pageIndex 0 yields picture 1. It is set
		// only when the image service exists, because the other branch returns first.
		imageView.setContentDescription(String.format("第%d张图片", pageIndex + 1));
	}

	@Override
	public void animateExit(float velocityX, float velocityY) {
		super.animateExit(velocityX, velocityY);
	}

}
