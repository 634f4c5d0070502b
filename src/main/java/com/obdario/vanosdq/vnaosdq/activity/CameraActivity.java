/*
 * Asks the system camera app for a photo and shows the bitmap it returns in the "data" extra. No
 * output location is passed, so the camera returns only a small in-memory image, and that is what
 * appears.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import dyulen.yud.sercc.R;

/** 拍摄页面：请系统相机拍照，显示返回的缩略图 */
public class CameraActivity extends AppCompatActivity {
    /**
     * The request code that onActivityResult checks, so this camera result can be told apart from
     * any other result.
     */
    private static final int REQUEST_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        findViewById(R.id.shoot).setOnClickListener(
                v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot, another request or a null result leaves the previous photo in place.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            ((ImageView) findViewById(R.id.photo)).setImageBitmap(data.getParcelableExtra("data"));
        }
    }
}
