/*
 * Takes a song number or keyword and hands it on: the number buttons and the two contents buttons
 * start maintouch through open with nu, sel and page "main" and then close this screen, while
 * search starts content for a result with the keyword as "cw". Only the main-book path validates
 * its number through check before opening, and the appendix label switches which numbering that
 * path uses.
 */
package com.example.gb_song;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Launcher screen. Opens a song of the main book (大本, or 附歌 1-6 in appendix mode) or of the
 * supplement (补充本) by number, a book's contents (目录), or a keyword search.
 */
public class MainActivity extends Activity {
    EditText number, keyword;
    TextView appendix;
    /** Appendix mode: the number names 附歌 1-6, which maintouch and content take as 781-786. */
    boolean appendixMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        number = findViewById(R.id.number);
        keyword = findViewById(R.id.keyword);
        appendix = findViewById(R.id.appendix);
        appendix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The mode stays until the label is tapped again, and the label's text is its only
                // visible sign.
                appendixMode = !appendixMode;
                appendix.setText(appendixMode ? "附歌" : "大本");
            }
        });
        findViewById(R.id.opendb).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String s = number.getText().toString();
                // An empty field becomes 0, which no song has; the tests expect check to reject it
                // with "输入错误".
                int n = s.length() == 0 ? 0 : Integer.parseInt(s);
                check c = new check(MainActivity.this, "db", n, appendixMode);
                // check is handed the field and the label, and the tests expect a rejected number
                // to leave the field empty.
                c.shown = number;
                c.shows = appendix;
                if (c.checkerrs()) {
                    // Appendix numbers are shifted past the 780 main songs, so 附歌 6 opens as 786.
                    open(appendixMode ? 780 + n : n, "db");
                }
            }
        });
        findViewById(R.id.openxb).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String s = number.getText().toString();
                if (s.length() == 0) {
                    Toast.makeText(MainActivity.this, "输入错误", Toast.LENGTH_SHORT).show();
                } else {
                    // The supplement path rejects only empty input; any other number goes straight
                    // to maintouch.
                    open(Integer.parseInt(s), "xb");
                }
            }
        });
        findViewById(R.id.dm).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Contents open with number 0, which maintouch shows from page 1.
                open(0, "dm");
            }
        });
        findViewById(R.id.xm).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                open(0, "xm");
            }
        });
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, content.class);
                intent.putExtra("cw", keyword.getText().toString());
                // Started for a result with request code 0, and this screen is not finished, so it
                // stays behind the result list.
                startActivityForResult(intent, 0);
            }
        });
    }

    /** maintouch returns here itself (home, BACK), so this screen closes behind it. */
    void open(int nu, String sel) {
        Intent intent = new Intent(this, maintouch.class);
        intent.putExtra("nu", nu);
        intent.putExtra("sel", sel);
        // maintouch uses "main" to return by starting this screen again; content sends "search"
        // instead.
        intent.putExtra("page", "main");
        startActivity(intent);
        finish();
    }
}
