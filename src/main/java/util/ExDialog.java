/*
 * Activity that browses folders and returns a chosen mp3 path. onCreate starts at the path of the
 * launch intent's data URI. loadItems lists that folder as maps with title, info (a full path) and
 * img keys, with subfolders before files. A folder click reloads the list in place, a file click
 * finishes with its path, and the back key climbs or exits. The img value alone tells folders from
 * files.
 */
package util;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.valvador.baoerji.R;

public class ExDialog extends ListActivity{


    /**
     * Default starting folder; onCreate replaces it with the intent URI's path.
     */
    private String currentPath = "/sdcard";
    /**
     * Raw list of maps, read by DialogListAdapter and by the click and key handlers.
     */
    List items;
    private List loadItems(){
        List folders = new ArrayList();
        List mp3Files = new ArrayList();

        File currentFile = new File(currentPath);


        File[] files = currentFile.listFiles();
        // The back row reuses the folder icon, so clicking it navigates like any folder. For
        // /sdcard/Music it points to /sdcard.
        if (! currentPath.equals("/sdcard") && currentFile.getParent() != null){
            Map<String, Object> currentMap = new HashMap<String, Object>();
            currentMap.put("title", "Back to ../");
            currentMap.put("info", currentFile.getParent());
            currentMap.put("img", R.drawable.ic_parentfolder);
            folders.add(currentMap);
        }


        // listFiles returns null for a missing or unreadable folder; the list then holds at most
        // the back row.
        if (files == null){
            return folders;
        }
        for (int i = 0; i < files.length; i++){
            Map<String, Object> tempMap = new HashMap<String, Object>();
            String fileName = files[i].getName();
            if (files[i].isDirectory()){
                tempMap.put("title", files[i].getName());
                tempMap.put("info", files[i].getPath());
                tempMap.put("img", R.drawable.ic_parentfolder);

                folders.add(tempMap);
            } else if (fileName.length() > 3
                    && fileName.subSequence(
                    fileName.length() - 3,
                    fileName.length()).equals("mp3")){
                // Only names longer than three characters ending in lowercase mp3 qualify.
                // song.mp3 is listed, but SONG.MP3 and a file named just mp3 are not.
                tempMap.put("title", files[i].getName());
                tempMap.put("info", files[i].getPath());
                tempMap.put("img", R.drawable.ic_childfolder);
                mp3Files.add(tempMap);
            }
        }
        // Folders come first, then files, each group in listFiles order, which is not sorted.
        folders.addAll(mp3Files);
        return folders;
    }

    private void finishWithPath(String path){
        Bundle bundle = new Bundle();
        bundle.putString("results", "Thanks Thanks");
        Intent i = new Intent();
        i.putExtras(bundle);
        // The chosen path travels in the path extra, alongside the results bundle, with RESULT_OK.
        i.putExtra("path", path);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // The launch intent must carry a data URI; its path becomes the first folder listed.
        currentPath = uri.getPath();

        items = loadItems();

        setListAdapter(new DialogListAdapter(ExDialog.this,ExDialog.this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Leaves at /sdcard or the filesystem root; elsewhere the back key goes to the folder in
            // item 0's info.
            if (currentPath.equals("/sdcard") || new File(currentPath).getParent() == null){
                // Back exits at /sdcard or the filesystem root; elsewhere it climbs a level.
                handled = true;
                finish();
            }else{
                handled = true;
                // Relies on item 0 being the back row. loadItems adds that row whenever
                // currentPath is not /sdcard and has a parent, which is exactly when this branch
                // runs.
                currentPath = (String) ((Map<String, Object>)items.get(0)).get("info");
                items = loadItems();
                setListAdapter(new DialogListAdapter(ExDialog.this,ExDialog.this));
            }
        }else{
            // Other keys keep the default handling.
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }


    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Log.d("MyListView4-click", (String) ((Map<String, Object>)items.get(position)).get("info"));
        int lvImage = (Integer) (((Map<String, Object>)items.get(position)).get("img"));
        // Rows are told apart by icon id: ic_parentfolder covers subfolders and the back row, and
        // any other icon is an mp3 file.
        if (lvImage == R.drawable.ic_parentfolder){
            currentPath = (String) ((Map<String, Object>)items.get(position)).get("info");
            items = loadItems();
            setListAdapter(new DialogListAdapter(ExDialog.this,ExDialog.this));
        }else{
            finishWithPath((String) ((Map<String, Object>)items.get(position)).get("info"));
        }
    }
}
