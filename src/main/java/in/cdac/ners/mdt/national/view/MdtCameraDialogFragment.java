package in.cdac.ners.mdt.national.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.CameraFrg;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.utils.AppUtils;
import in.cdac.ners.mdt.national.utils.DialogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * MdtCameraDialogFragment to show the camera to capture photo/video and saved
 * the created photo/video in the stored directory.<br>
 */
public class MdtCameraDialogFragment extends DialogFragment {

	private MdtCameraPreview mPreview;
	public Context myContext;
	private ImageView btnClose;
	private LinearLayout cameraPreview;
	private Camera mCamera;
	private MediaRecorder mMediaRecorder;
	private boolean recording = false;
	private Button btnVideo, btnImage;
	public View view;
	private static final String TAG = "MdtCameraDialogFragment";
	private static final int INITIAL_SEQUENCE_NO_VIDEO = 0;
	// Size of the focus area in camera driver coordinates (-1000..1000).
	private static final int FOCUS_AREA_SIZE = 300;

	/**
	 * These are static, so every instance shares them and each newInstance call replaces them. The
	 * one-argument newInstance leaves isCamera at whatever value an earlier call set.
	 */
	private static MdtInbox message;
	private static boolean isCamera;
	private ServiceType currentServiceType;

	static MdtCameraDialogFragment newInstance(MdtInbox mdtInbox) {
		MdtCameraDialogFragment f = new MdtCameraDialogFragment();
		f.setStyle(STYLE_NO_TITLE, 0);
		MdtCameraDialogFragment.message = mdtInbox;
		return f;
	}

	static MdtCameraDialogFragment newInstance(MdtInbox mdtInbox,
			boolean isCamera) {
		MdtCameraDialogFragment f = new MdtCameraDialogFragment();
		f.setStyle(STYLE_NO_TITLE, 0);
		MdtCameraDialogFragment.isCamera = isCamera;
		MdtCameraDialogFragment.message = mdtInbox;
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Get service type from database
		currentServiceType = MdtDataSource.getInstance(
				getActivity().getApplicationContext()).readAppStatus()
				.getServiceType();
		try {
			// Inflate the layout for this fragment.
			CameraFrg cameraFrg = DataBindingUtil.inflate(inflater,
					R.layout.camera_layout, container, false);
			// Create an instance of ServiceTypeData.
			ServiceTypeData serviceTypeData = new ServiceTypeData(
					currentServiceType);
			// Get root for view of cameraFrg.
			view = cameraFrg.getRoot();
			// Set service color based on service type.
			cameraFrg.setServiceColor(serviceTypeData);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Retrieve the context of the view.
		myContext = view.getContext();

		// Set up the camera preview and the capture buttons.
		initialize();

		return view;
	}

	@Override
	public void onPause() {
		// The recorder is released first because it relocks the camera. Only then is the camera
		// itself released, so other apps can open it.
		super.onPause();
		// Release media recorder for video.
		releaseMediaRecorder();
		// Release camera for picture.
		releaseCamera();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reopen the camera released in onPause and rebuild the preview around it.
		if (mCamera == null && cameraPreview != null) {
			if (recording) {
				recording = false;
				btnVideo.setText(getResources().getString(R.string.video));
				btnImage.setEnabled(true);
				btnImage.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rounded_corner_button));
			}
			mCamera = getCameraInstance(findBackFacingCamera());
			if (mCamera != null) {
				Camera.Parameters param = mCamera.getParameters();
				param.setJpegQuality(100);
				mCamera.setParameters(param);
				if (mPreview != null) {
					cameraPreview.removeView(mPreview);
				}
				mPreview = new MdtCameraPreview(myContext, mCamera);
				cameraPreview.addView(mPreview);
			}
		}
	}

	/**
	 * To initialize the camera to capture photo or video
	 */
	public void initialize() {
		try {
			// Holds view of camera preview layout.
			cameraPreview = (LinearLayout) view
					.findViewById(R.id.lin_layout_camera_preview);
			// Get the rear camera, if one is found.
			mCamera = getCameraInstance(findBackFacingCamera());
			if (mCamera != null) {
				// Set camera parameters of picture.
				Camera.Parameters param = mCamera.getParameters();
				// Set image quality of picture.
				param.setJpegQuality(100);
				// Set camera parameter for picture.
				mCamera.setParameters(param);
				// Create an instance of MdtCameraPreview.
				mPreview = new MdtCameraPreview(myContext, mCamera);
				// Display preview layout.
				cameraPreview.addView(mPreview);
			}
			// Tap to focus camera.
			cameraPreview.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {

					focusOnTouch(event);
					// Returning true consumes the touch so each tap triggers one focus request.
					return true;
				}
			});

			// Holds view of close button.
			btnClose = (ImageView) view.findViewById(R.id.btn_no);
			btnClose.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
			// Capture video
			btnVideo = (Button) view.findViewById(R.id.btn_video);
			btnVideo.setOnClickListener(captureListener);
			// Capture photo from inbox screen.
			btnImage = (Button) view.findViewById(R.id.btn_picture);
			btnImage.setOnClickListener(photoListener);

			// A null message means reply mode, where isCamera picks a single button. With a
			// message both photo and video are offered.
			if (MdtCameraDialogFragment.message == null) {
				// Button visibility through camera or reply 
				if (MdtCameraDialogFragment.isCamera) {
					btnVideo.setVisibility(View.GONE);
					btnImage.setVisibility(View.VISIBLE);
				} else {
					btnVideo.setVisibility(View.VISIBLE);
					btnImage.setVisibility(View.GONE);
				}
			} else {
				btnVideo.setVisibility(View.VISIBLE);
				btnImage.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Auto-focus your camera on a subject located in a particular area within
	 * the frame Normally, the handler is the same thread (Looper) used by the
	 * main event loop
	 */
	private Camera.AutoFocusCallback mAutoFocusTakePictureCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			if (success) {
				Log.i("tap_to_focus", "success!");
			} else {
				Log.i("tap_to_focus", "fail!");
			}
		}
	};

	/**
	 * Open the camera
	 * 
	 * @param cameraid id of the camera to open
	 * @return the opened camera, or null if it could not be opened
	 */
	public static Camera getCameraInstance(int cameraid) {
		// Returns null rather than throwing when the camera is in use or the id is invalid,
		// including -1.
		Camera camera = null;
		try {
			camera = Camera.open(cameraid);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return camera;
	}

	private Camera.PictureCallback mPicture = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(final byte[] data, Camera camera) {
			final SpannableStringBuilder sb = new SpannableStringBuilder(
					getResources().getString(R.string.camera_alert_title));

			TypedValue serviceColor = new TypedValue();
			getActivity().getTheme().resolveAttribute(R.attr.serviceColorAttr, serviceColor, true);
			sb.setSpan(new ForegroundColorSpan(serviceColor.data), 0, getResources()
					.getString(R.string.camera_alert_title).length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			new AlertDialog.Builder(MdtCameraDialogFragment.this.getActivity(),
					R.style.AlertDialogStyle)
					.setCancelable(false)
					.setTitle(sb)
					.setMessage(
							getResources().getString(
									R.string.camera_save_alert))
					.setPositiveButton(
							getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									try {
										// Save file as binary input data stream
										// and store in the byte array.
										File pictureFile = getOutputMediaFile(
												MdtInboxMessageType.IMAGE_MESSAGE
														.getValue(),
												INITIAL_SEQUENCE_NO_VIDEO);
										// A null file means storage is not mounted, the folder
										// could not be made or the type is unknown. In that case
										// nothing is written or recorded.
										if (pictureFile == null) {
											return;
										}

										try {

											FileOutputStream fos = new FileOutputStream(
													pictureFile);
											// Save file as binary input data
											// stream.
											try {
												fos.write(data);
											} finally {
												fos.close();
											}

											// The preview stops after takePicture, so it is
											// restarted once the file is written. The cancel
											// button restarts it as well.
											mCamera.startPreview();

											Log.e(TAG, pictureFile.getName());

											long result = MdtDataSource
													.getInstance(
															getActivity()
																	.getApplicationContext())
													.insertReplyStatus(
															getActivity()
																	.getApplicationContext(),
															message != null ? message.getMdtMessageSentItemDTO() : null,
															ReplyType.OUTGOING_IMAGE,
															pictureFile.getName(),
															null,
															AppUtils.calculateServerTime(MainActivity.appStatus
																	.getErssServerTime()));

											// A result of -1 means the reply row was not stored,
											// so no confirmation is shown.
											if (result != -1) {
												DialogUtils
														.showInfoDialog(
																getActivity(),
																getString(R.string.camera_alert_msg_title),
																getString(R.string.camera_alert_msg_subtitle),
																true);
											}

										} catch (FileNotFoundException e) {
											e.printStackTrace();
										} catch (IOException e) {
											e.printStackTrace();
										}

									} catch (Exception e) {
										e.printStackTrace();
									}
								}

							})
					.setNegativeButton(
							getResources().getString(R.string.cancel),
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									mCamera.startPreview();

								}
							}).create().show();

		}
	};

	/**
	 * To capture picture
	 */
	View.OnClickListener photoListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				// Take a picture with shutter and JPEG callbacks
				mCamera.takePicture(mShutter, null, mPicture);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private Camera.ShutterCallback mShutter = new Camera.ShutterCallback() {

		@Override
		public void onShutter() {
			System.out.println(getResources().getString(
					R.string.camera_inside_shutter_callback));

		}
	};

	View.OnClickListener captureListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// While recording, the camera belongs to the recorder, so the photo button stays
				// disabled and greyed until recording stops.
				if (recording) {
					// Stop recording and release camera.
					mMediaRecorder.stop();
					btnVideo.setText(getResources().getString(R.string.video));
					btnVideo.setEnabled(true);
					btnImage.setEnabled(true);
					releaseMediaRecorder();
					mCamera.lock();
					btnImage.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rounded_corner_button));
					recording = false;
				} else {
					if (prepareVideoRecorder()) {
						mMediaRecorder.start();
						btnVideo.setText(getResources()
								.getString(R.string.stop));
						btnImage.setEnabled(false);
						btnImage.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rounded_corner_button_grey));
						recording = true;
					} else {
						Toast.makeText(myContext,getResources().getString(R.string.camera_fail_video_captured),Toast.LENGTH_LONG).show();
						// Release media recorder otherwise use of another application
						// would fail.
						releaseMediaRecorder();
					}
				}
			}

			catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	/**
	 * Find the ID of the rear-facing ("back") camera
	 * 
	 * @return the camera id, or -1 if no back camera exists
	 */
	private int findBackFacingCamera() {
		// Stays -1 when no camera reports CAMERA_FACING_BACK, and only the first back camera found
		// is used.
		int cameraId = -1;
		// Search for the back facing camera
		int numberOfCameras = Camera.getNumberOfCameras();
		System.out.println(getResources().getString(R.string.camera_number)
				+ numberOfCameras);

		for (int i = 0; i < numberOfCameras; i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {

				cameraId = i;
				cameraFront = false;
				break;
			}
		}
		return cameraId;
	}

	private boolean cameraFront = false;

	/**
	 * Calculate focus area values
	 * 
	 * @param x touch x position
	 * @param y touch y position
	 * @return the focus area in camera driver coordinates
	 */
	private Rect calculateFocusArea(float x, float y) {
		// The touch is mapped from view pixels to the camera's -1000..1000 range. A tap a quarter
		// of the way across maps to 0.25 * 2000 - 1000 = -500, which clamp turns into the left
		// edge -650.
		int left = clamp(
				Float.valueOf((x / cameraPreview.getWidth()) * 2000 - 1000)
						.intValue(), FOCUS_AREA_SIZE);
		int top = clamp(
				Float.valueOf((y / cameraPreview.getHeight()) * 2000 - 1000)
						.intValue(), FOCUS_AREA_SIZE);

		return new Rect(left, top, left + FOCUS_AREA_SIZE, top
				+ FOCUS_AREA_SIZE);
	}

	/**
	 * Clamp the focus area
	 * 
	 * @param x touch coordinate mapped to -1000..1000
	 * @param focusAreaSize size of the focus area
	 * @return the clamped start coordinate of the focus area
	 */
	private int clamp(int x, int focusAreaSize) {
		int result;
		// Worked example: x = -500 fits, since 500 + 150 <= 1000, so the result is -650, giving a
		// focus area of -650..-350. x = 0 gives -150, an area of -150..150 centred on the touch.
		if (Math.abs(x) + focusAreaSize / 2 > 1000) {
			if (x > 0)
				result = 1000 - focusAreaSize;
			else
				result = -1000 + focusAreaSize / 2;
		} else {
			result = x - focusAreaSize / 2;
		}
		return result;
	}


	/**
	 * When this function returns, mCamera will be null
	 */
	private void releaseCamera() {
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}

	/**
	 * Release MediaRecorder
	 */
	private void releaseMediaRecorder() {
		// reset comes before release. The camera is locked again afterwards so this fragment can
		// keep using it for preview and photos.
		if (mMediaRecorder != null) {
			try {
				mMediaRecorder.reset();
				mMediaRecorder.release();
				mMediaRecorder = null;

				if (mCamera != null) {
					mCamera.lock();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Use for tap to focus.
	 * 
	 * @param event the touch event
	 */
	private void focusOnTouch(MotionEvent event) {
		if (mCamera != null) {

			Camera.Parameters parameters = mCamera.getParameters();
			// Supported max number.
			if (parameters.getMaxNumFocusAreas() > 0) {
				// Use of screen touch position to calculate FocusArea after
				// constructing the Rect oBJECT.
				Rect rect = calculateFocusArea(event.getX(), event.getY());
				// Set of focus mode in auto.
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				// Specify that the measurement mode has one measurement area.
				List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
				// Use of screen rect and weight for this measurement.
				meteringAreas.add(new Camera.Area(rect, 800));
				// Set focus area.
				parameters.setFocusAreas(meteringAreas);

				mCamera.setParameters(parameters);
				mCamera.autoFocus(mAutoFocusTakePictureCallback);
			} else {
				mCamera.autoFocus(mAutoFocusTakePictureCallback);
			}
		}
	}

	/**
	 * Prepare MediaRecorder for video.
	 * 
	 * @return true if the recorder was prepared
	 */
	private boolean prepareVideoRecorder() {
		mMediaRecorder = new MediaRecorder();

		if (mCamera != null) {
			// The camera has to be unlocked before MediaRecorder.setCamera, so that the recorder
			// can take it over. releaseMediaRecorder locks it again.
			mCamera.unlock();
		}
		if (mMediaRecorder != null) {
			mMediaRecorder.setCamera(mCamera);
			// MediaRecorder needs its sources set before setProfile, and setProfile before
			// setOutputFile and prepare. Keep this order when adding steps.
			mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));

		}

		File videoFile = null;
		try {
			// Step 4: Set output file
			if (mMediaRecorder != null) {
				videoFile = getOutputMediaFile(
						MdtInboxMessageType.VIDEO_MESSAGE.getValue(),
						INITIAL_SEQUENCE_NO_VIDEO);
				mMediaRecorder.setOutputFile(videoFile.getPath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Step 5: Set the preview output
		if (mMediaRecorder != null) {
			mMediaRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());

		}
		// Step 6: Prepare configured MediaRecorder
		try {
			// If prepare throws, the recorder is released, which also relocks the camera, and
			// false tells the caller to show the failure toast.
			mMediaRecorder.prepare();

		} catch (IllegalStateException e) {
			releaseMediaRecorder();
			return false;
		} catch (IOException e) {
			releaseMediaRecorder();
			return false;
		}

		try {
			// The outgoing-video reply row is written once prepare succeeds, under the same
			// file name the recorder writes to. It is not written when recording stops.
			MdtDataSource
					.getInstance(getActivity().getApplicationContext())
					.insertReplyStatus(getActivity().getApplicationContext(),message != null ? message.getMdtMessageSentItemDTO() : null,ReplyType.OUTGOING_VIDEO,videoFile.getName(),null,
							AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}

	/** Create a File for saving an image or video */
	private File getOutputMediaFile(int type, int sequenceNo) {

		if (android.os.Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			File mediaStorageDir = new File(
					Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
					"mdt_upload");
			if (!mediaStorageDir.exists()) {
				if (!mediaStorageDir.mkdirs()) {
					return null;
				}
			}

			// FOR MEDIA IN INBOX

			// Create a media file name

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
			// The timestamp includes milliseconds, so captures made within the same second still
			// get distinct names. Examples are IMG_<timestamp>_<eventId>_.jpg and
			// VID_<timestamp>_<eventId>_<sequenceNo>.mp4.
			String timeStamp = sdf.format(new Date());
			File mediaFile = null;

			// With an inbox message the event id goes into the name. In reply mode the vehicle id
			// is used instead.
			if (message != null) {
				if (type == MdtInboxMessageType.IMAGE_MESSAGE.getValue()) {
					mediaFile = new File(mediaStorageDir.getPath()
							+ File.separator + "IMG_"
							+ timeStamp + "_"
							+ message.getMdtMessageSentItemDTO().getEventId()
							+ "_.jpg");
				} else if (type == MdtInboxMessageType.VIDEO_MESSAGE.getValue()) {
					mediaFile = new File(
							mediaStorageDir.getPath() + File.separator
									+ "VID_" + timeStamp
									+ "_"
									+ message.getMdtMessageSentItemDTO()
											.getEventId() + "_"
									+ sequenceNo + ".mp4");
				} else {
					return null;
				}
			}

			else  // FOR MEDIA IN Reply
			{
				if (type == MdtInboxMessageType.IMAGE_MESSAGE.getValue()) {
					mediaFile = new File(mediaStorageDir.getPath()
							+ File.separator + "IMG_"
							+ timeStamp + "_"
							+ MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId()
							+ "_.jpg");
				} else if (type == MdtInboxMessageType.VIDEO_MESSAGE.getValue()) {

					mediaFile = new File(
							mediaStorageDir.getPath() + File.separator
									+ "VID_" + timeStamp
									+ "_"
									+ MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId()
									+ "_" 
									+ sequenceNo + ".mp4");
				} else {
					return null;
				}
			}

			return mediaFile;
		}

		return null;

	}

	@Override
	public void onStart() {
		super.onStart();

		// Fixed dialog size in pixels, applied in onStart because the dialog window exists by
		// then.
		getDialog().getWindow().setLayout(850, 650);
	}

	public void onDestroy() {
		super.onDestroy();
		// Only the references are cleared here. The camera and recorder were already released in
		// onPause.
		mCamera = null;
		mMediaRecorder = null;
	}

}
