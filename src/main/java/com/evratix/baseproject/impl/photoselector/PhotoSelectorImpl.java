package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the gallery or the camera for a screen: starts the device's gallery or camera for the
 * screen's fragment and hands the files they give back to the screen's listener.
 */
public class PhotoSelectorImpl {

    /**
     * The page that asked for pictures last; pages handle a result posted on the event bus only when it is theirs.
     */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME;

    /**
     * The gallery's request code (a result posted on the event bus is replayed with it) and the camera's.
     */
    private static final int REQUEST_CODE_GALLERY = 1000;
    private static final int REQUEST_CODE_CAMERA = 1001;

    private final IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private int mMaxCount;
    private List<String> mSelectedPhotos;
    private String mCameraPhotoPath;

    public PhotoSelectorImpl(IPhotoBackListener photoBackListener, Fragment fragment) {
        mPhotoBackListener = photoBackListener;
        mFragment = fragment;
    }

    /**
     * Opens the gallery for pictures; the result is the selected ones (paths, may be null) followed by the picked
     * ones, at most maxCount.
     */
    public void getPhotoListFromSelector(int maxCount, ArrayList<String> selectedPhotos) {
        mMaxCount = maxCount;
        mSelectedPhotos = selectedPhotos;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        mFragment.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Opens the camera, which writes the picture to a file in the app's cache; the result is the selected ones
     * (paths, may be null) followed by it.
     */
    public void getPhotoFromCamera(ArrayList<String> selectedPhotos) {
        mSelectedPhotos = selectedPhotos;
        mMaxCount = (selectedPhotos == null ? 0 : selectedPhotos.size()) + 1;
        File photo = new File(mFragment.requireContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        mCameraPhotoPath = photo.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        mFragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Hands the pictures of a gallery or camera result to the listener; other results and cancelled ones are left.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_CODE_GALLERY && requestCode != REQUEST_CODE_CAMERA)) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (mSelectedPhotos != null) {
            paths.addAll(mSelectedPhotos);
        }
        List<Uri> picked = new ArrayList<>();
        if (requestCode == REQUEST_CODE_CAMERA) {
            paths.add(mCameraPhotoPath);
        } else if (data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                picked.add(clipData.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        }
        try {
            for (Uri uri : picked) {
                paths.add(copyToCache(uri));
            }
        } catch (IOException e) {
            mPhotoBackListener.getPhotoFailure(e.getMessage());
            return;
        }
        List<ImageBean> photos = new ArrayList<>();
        for (int i = 0; i < paths.size() && i < mMaxCount; i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.setImgUrl(paths.get(i));
            photos.add(imageBean);
        }
        mPhotoBackListener.getPhotoSuccess(photos);
    }

    /**
     * Copies the picture behind a gallery URI to a file in the app's cache and returns that file's path.
     */
    private String copyToCache(Uri uri) throws IOException {
        File file = new File(mFragment.requireContext().getExternalCacheDir(), System.nanoTime() + ".jpg");
        InputStream in = mFragment.requireContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try (InputStream source = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = source.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }

    /**
     * Where the picked pictures, or why there are none, go.
     */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }
}
