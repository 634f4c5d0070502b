package com.obdario.vanosdq.vnaosdq.activity;

import androidx.appcompat.app.AppCompatActivity;

public class MoreArticleActivity extends AppCompatActivity {
}
