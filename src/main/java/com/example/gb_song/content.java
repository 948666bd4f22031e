/*
 * Searches song text assets for the keyword passed under "cw" and lists each hit with a
 * thirty-character excerpt. Main-book files db/1 to db/786 are scanned first, then supplement
 * files under b/. Matching file numbers are kept in matchedIds in list order, and the whole search
 * stops at fifty hits. mainCount records where the main hits end, so a tapped row can be routed to
 * maintouch with the right number and source.
 */
package com.example.gb_song;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class content extends Activity  {
    String keyword;
    private List<Map<String, Object>> data;
    private ListView listView = null;
    String text = "";
    int matchIndex;
    String fileName;
    int mainCount;
    int appendixNumber;
    String title;
    String selection = "db";
    String page  = "search";
    /**
     * Has fifty slots, and both loops stop once count reaches 50, so it never overflows.
     */
    int[] matchedIds = new int[50];
    int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textview);

        Bundle b = this.getIntent().getExtras();
        keyword = b.getString("cw");
        data = new ArrayList<Map<String, Object>>();

        //search the main
        for (int i = 1; i < 787; i++) {
            try {
                fileName = "db/" + i + ".txt";
                InputStream in = this.getResources().getAssets().open(fileName);

                int length = in.available();
                byte[] buffer = new byte[length];
                in.read(buffer);
                in.close();

                // Bytes are decoded as GBK, and the first four characters are dropped, so a match
                // inside them is ignored.
                text = EncodingUtils.getString(buffer, "gbk");
                text = text.substring(4, text.length());
                matchIndex = text.indexOf(keyword);

                if (matchIndex != -1) {
                    matchedIds[count] = i;
                    count++;
                    Map<String, Object> item = new HashMap<String, Object>();

                    // Keeps at most thirty characters from the match onward; for example, a
                    // 100-character text matching at 80 leaves only 20, so substring(80, 100) is
                    // taken.
                    if (text.length() - matchIndex < 30){
                        text = text.substring(matchIndex, text.length());
                    } else {
                        text = text.substring(matchIndex, matchIndex + 30);
                    }

                    if (i > 780) {
                        appendixNumber = i - 780;
                        item.put("match", "大本诗歌: 附歌第 " + appendixNumber + "首  : " + "\n" + text);
                    } else {
                        item.put("match", "大本诗歌: 第 " + i + "首  : " + "\n" + text);
                    }
                    data.add(item);
                }

                if(count > 49){
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mainCount = count;

        //search the supplement
        if(count < 50) {
            for (int i = 1; i < 1006; i++) {
                try {
                    // Supplement numbers are not contiguous: on reaching the start of a gap the
                    // counter jumps to the next block, so 28 becomes 101 and files 28 to 100 are
                    // never opened; the last block runs from 1001 to 1005.
                    if (i == 28) {
                        i = 101;
                    } else if (i == 138) {
                        i = 201;
                    } else if (i == 248) {
                        i = 301;
                    } else if (i == 330) {
                        i = 401;
                    } else if (i == 430) {
                        i = 501;
                    } else if (i == 534) {
                        i = 601;
                    } else if (i == 619) {
                        i = 701;
                    } else if (i == 753) {
                        i = 801;
                    } else if (i == 850) {
                        i = 901;
                    } else if (i == 916) {
                        i = 1001;
                    }

                    fileName = "b/" + i + ".txt";
                    InputStream in = this.getResources().getAssets().open(fileName);

                    int length = in.available();
                    byte[] buffer = new byte[length];
                    in.read(buffer);
                    in.close();

                    text = EncodingUtils.getString(buffer, "gbk");
                    // Supplement texts drop three leading characters instead of four.
                    text = text.substring(3, text.length());
                    matchIndex = text.indexOf(keyword);

                    if (matchIndex != -1) {
                        matchedIds[count] = i;
                        count++;
                        Map<String, Object> item = new HashMap<String, Object>();

                        if (text.length() - matchIndex < 30){
                            text = text.substring(matchIndex, text.length());
                        } else {
                            text = text.substring(matchIndex, matchIndex + 30);
                        }
                        item.put("match", "补充本诗歌: 第 " + i + "首  : " + "\n" + text);
                        data.add(item);
                    }

                    if(count > 49){
                        break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        listView = new ListView(this);
        // Each row binds the "match" string of one map to the textv view of the textview layout;
        // setContentView(listView) then replaces the layout set at the start of onCreate.
        SimpleAdapter adapter = new SimpleAdapter(this, data,
                R.layout.textview,
                new String[] {"match"},
                new int[] {R.id.textv}
        );

        if(count != 0) {
            setTitle("共有匹配" + count + "首诗歌");
        } else {
            setTitle("找不到匹配");
        }

        listView.setAdapter(adapter);
        setContentView(listView);


        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id){
                // Rows before mainCount came from the main scan; for example, with mainCount 3,
                // position 4 is a supplement hit and sends matchedIds[4] with "xb".
                if(mainCount!= 0) {
                    if(position < mainCount) {
                        selection = "db";
                    } else {
                        selection = "xb";
                    }
                } else {
                    selection = "xb";
                }
                Intent intent = new Intent();
                intent.setClass(content.this, maintouch.class);
                Bundle bundle = new Bundle();
                bundle.putInt("nu", matchedIds[position]);
                bundle.putString("sel", selection);
                bundle.putString("page", page);
                intent.putExtras(bundle);
                // A negative request code means no result is delivered back to this activity.
                startActivityForResult(intent, -1);
            }
        };

        listView.setOnItemClickListener(listener);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hands the launching intent back with RESULT_OK before finishing, and the key still
        // goes on to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK, getIntent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
