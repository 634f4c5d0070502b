/*
 * Keeps a numbered list of notes in the private "notes" preferences file: keys note0, note1 and
 * onward hold the texts, and "count" holds how many there are. onCreate reads them back in order
 * into a list adapter. save appends a trimmed, non-empty note to both the preferences and the
 * adapter, keeping the two the same length.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import dyulen.yud.sercc.R;

/** 记事页面：笔记按顺序存于SharedPreferences */
public class NoteActivity extends AppCompatActivity {
    private SharedPreferences prefs;
    private ArrayAdapter<String> notes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        // The title comes from the noteEventStr extra set by the caller.
        setTitle(getIntent().getStringExtra("noteEventStr"));
        prefs = getSharedPreferences("notes", MODE_PRIVATE);
        notes = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (int i = 0; i < prefs.getInt("count", 0); i++) {
            notes.add(prefs.getString("note" + i, ""));
        }
        ((ListView) findViewById(R.id.notes)).setAdapter(notes);
        findViewById(R.id.save).setOnClickListener(v -> save(findViewById(R.id.input)));
    }

    private void save(EditText input) {
        String note = input.getText().toString().trim();
        if (note.isEmpty()) {
            Toast.makeText(this, R.string.note_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The adapter size equals the stored count, so it names the next free key; with two notes,
        // the new one goes under note2 and count becomes 3.
        int count = notes.getCount();
        // apply writes in the background, while the list below updates at once.
        prefs.edit().putString("note" + count, note).putInt("count", count + 1).apply();
        notes.add(note);
        input.setText("");
    }
}
