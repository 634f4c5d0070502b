package com.obdario.vanosdq.vnaosdq.activity;

import androidx.appcompat.app.AppCompatActivity;

public class NoteActivity extends AppCompatActivity {
}
