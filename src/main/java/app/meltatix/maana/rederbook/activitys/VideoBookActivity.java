/*
 * Builds a page-by-page model of a stored book and shows one page's paragraphs in a RecyclerView
 * through VideoAdapter. It reads the book's paragraphs from content.json and its page map from
 * info.json, then groups the paragraphs into pages. onCreate must look up the book before
 * bookGetData runs, and getPages must fill pages before the page loop reads NUM_PAGES. Each page
 * becomes a bookTextObject holding plain text with "## " markers and the offsets of those markers.
 * Each paragraph-to-page link is also written through DatabaseManager, and users who are not
 * logged in, or whose book is not sold, get at most three pages.
 */
package app.meltatix.maana.rederbook.activitys;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.Paragraf;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.models.paragraphIDObject;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.rederbook.adapter.VideoAdapter;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.rederbook.models.bookTextObject;
import app.meltatix.maana.util.ManageStorage;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoBookActivity extends AppCompatActivity {

    /**
     * One bookTextObject per page in reading order, filled by bookGetData; onCreate reads the
     * first entry, so the list must not be empty by then.
     */
    private List<bookTextObject> list = new ArrayList<>();

    /**
     * Number of pages kept by getPages after any purchase limit; bookGetData loops over exactly
     * this many.
     */
    private int NUM_PAGES = 0;
    /**
     * Page count taken from the offset entry of info.json before the purchase limit is applied.
     */
    private int MENU_PAGES_COUNT = 0;
    /**
     * Stays 0 in this class, so the page loop starts at the last stored page and the limit is
     * exactly three pages.
     */
    private int shiftPage = 0;
    private List<Paragraf> mainList;
    private Book book;
    /**
     * Each array lists the paragraph ids of one page; getPages inserts at index 0, so pages are
     * stored last page first.
     */
    public ArrayList<int[]> pages = new ArrayList<int[]>();

    private DatabaseManager db;

    RecyclerView videoList;
    VideoAdapter videoAdapter;

    /**
     * Gson needs this token to keep the generic element type when reading content.json as a List
     * of Paragraf.
     */
    private final Type REVIEW_TYPE = new TypeToken<List<Paragraf>>() {
    }.getType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_book);
        db = new DatabaseManager(this);
        // The intent must carry an "id" extra, because bookGetData uses book without a check.
        if (getIntent().hasExtra("id"))
            book = db.getBook(getIntent().getIntExtra("id", -1));
        bookGetData();

        videoList = findViewById(R.id.videoList);
        videoList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets only the paragraphs of the first page in reading order.
        videoAdapter = new VideoAdapter(list.get(0).getParagrafInPage(),this);
        videoList.setAdapter(videoAdapter);
    }

    private void bookGetData() {
        ManageStorage ms = new ManageStorage(getApplicationContext());
        String contentpath = ms.getBookFile(book.getName(), "content.json").getAbsolutePath();
        String dataOffset = readFromFile(ms.getBookFile(book.getName(), "info.json").getAbsolutePath());

        mainList = readFromFileGson(contentpath);
        mainList = setGsonObjrct(mainList);

        getPages(dataOffset);

        // Index NUM_PAGES - 1 holds the page keyed "1", so pages are visited in reading order and
        // NUM_PAGES - 1 - i is the zero-based page number; with three pages, i = 2, 1, 0 gives
        // pages 0, 1, 2.
        for (int i = NUM_PAGES - 1 - shiftPage; i >= 0; i--) {
            int[] pageOfPages = pages.get(i);

            List<Paragraf> items = new ArrayList<Paragraf>();
            List<Integer> sound = new ArrayList<Integer>();
            List<Integer> dar = new ArrayList<Integer>();
            List<Integer> img = new ArrayList<Integer>();
            List<paragraphIDObject> paragraphID = new ArrayList<paragraphIDObject>();

            bookTextObject b = new bookTextObject();
            String pageText = "";
            for (int j = 0; j < pageOfPages.length; j++) {
                // The link is stored for each listed id, whether or not a paragraph with that id
                // exists in content.json.
                db.addPagesByParagraph(getIntent().getIntExtra("id", -1), pageOfPages[j], NUM_PAGES - 1 - i);
                // The scan covers the whole list backwards, so every paragraph sharing this id is
                // added, later ones first, each with position j.
                for (int k = mainList.size() - 1; k >= 0; k--) {
                    if (mainList.get(k).id == pageOfPages[j]) {
                        paragraphIDObject p = new paragraphIDObject();
                        p.setParagraphID(mainList.get(k).id);
                        p.setPosition(j);
                        paragraphID.add(p);
                        items.add(mainList.get(k));
                        // Sound and then description each append a "## " marker before the text
                        // and record its start offset; a paragraph with both at the start of an
                        // empty page yields sound 0, description 3, and text from offset 6.
                        if (mainList.get(k).getHas_sound().equals("true")) {
                            sound.add(pageText.length());
                            pageText += "## ";
                        }
                        if (mainList.get(k).getHas_description().equals("true")) {
                            dar.add(pageText.length());
                            pageText += "## ";
                        }
                        // Adding the Spanned from Html.fromHtml to a String keeps only its
                        // characters, so HTML styling is dropped; each paragraph ends with a
                        // newline.
                        pageText += Html.fromHtml(Tools.changeSpaceText(mainList.get(k).getText())) + "\n";

                        // The image marker goes after the newline, so its offset is where the
                        // paragraph's text has already ended.
                        if (mainList.get(k).getHas_image().equals("true")) {
                            img.add(pageText.length());
                            pageText += "## ";
                        }
                    }
                }
            }
            b.setText(pageText);
            b.setIndexList(sound);
            b.setDesIndexList(dar);
            b.setParagraphID(paragraphID);
            b.setParagrafInPage(items);
            b.setImgIndexList(img);

            list.add(b);
        }
    }


    /**
     * Returns the file's lines, each ending in '\n'; on an I/O error it returns what was read
     * before it, which is empty if the file could not be opened.
     */
    private String readFromFile(String path) {
        Environment.getExternalStorageDirectory().toString();

        File f = new File(path);
        BufferedReader reader;
        StringBuilder sb = new StringBuilder();
        try {
            reader = new BufferedReader(new FileReader(f));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e1) {
        }

        return sb.toString();
    }

    /**
     * Returns an empty list when the file cannot be opened, otherwise the list Gson parses from
     * it.
     */
    List<Paragraf> readFromFileGson(String filename) {
        Gson gson = new Gson();
        JsonReader reader = null;
        List<Paragraf> paragraphs = new ArrayList<Paragraf>();
        try {
            reader = new JsonReader(new FileReader(filename));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (reader != null)
            paragraphs = gson.fromJson(reader, REVIEW_TYPE);
        return paragraphs;
    }

    /**
     * Stores in each paragraph's sharhindex the position of the first '#' in its text, or -1 when
     * there is none, changing the same list it returns.
     */
    List<Paragraf> setGsonObjrct(List<Paragraf> list) {
        int sharhIndex;
        for (int i = 0; i < list.size(); i++) {

            sharhIndex = list.get(i).text.indexOf('#');
            list.get(i).sharhindex = sharhIndex;
        }

        return list;
    }

    /**
     * Fills pages from the info.json text and sets NUM_PAGES; the object form holds "pages" with
     * an "offset" and an "array" object whose keys "1", "2", ... map to arrays of paragraph ids.
     */
    void getPages(String strJson) {
        pages.clear();
        JsonParser parser = new JsonParser();

        int size;

        if (parser.parse(strJson) instanceof JsonObject) {

            JsonObject object = parser.parse(strJson).getAsJsonObject();
            // An empty array under "array" means no pages, leaving NUM_PAGES at 0.
            if (!object.getAsJsonObject("pages").get("array").toString().equals("[]")) {

                JsonObject pagesjson = object.getAsJsonObject("pages").getAsJsonObject("array");
                // The count is the number of comma-separated pieces in offset's JSON text, so
                // [0,15,42] gives 3.
                size = object.getAsJsonObject("pages").get("offset").toString().split(",").length;
                MENU_PAGES_COUNT = size;
                // Beyond three pages, the full count is kept only for a logged-in user whose book
                // id is marked sold; otherwise only keys "1" to "3" are read.
                if (size > 3) {
                    db = new DatabaseManager(this);
                    if (!Tools.login(this) || !db.isSell(getIntent().getIntExtra("id", -1)))
                        size = 3 + shiftPage;
                }
                for (int i = 0; i < size; i++) {
                    try {
                        JsonArray arr = pagesjson.getAsJsonArray(i + 1 + "");
                        int[] page = new int[arr.size()];
                        for (int j = 0; j < arr.size(); j++) {
                            page[j] = arr.get(j).getAsInt();
                        }
                        pages.add(0, page);
                    } catch (Exception e) {
                        // The first key that is missing or holds a non-integer ends reading, so
                        // pages keeps only the pages before the gap.
                        break;
                    }
                }
            }
        } else if (parser.parse(strJson) instanceof JsonArray) {
            JsonArray object = parser.parse(strJson).getAsJsonArray();
            if (!object.getAsJsonObject().get("array").toString().equals("[]")) {
                JsonObject pagesjson = object.getAsJsonObject().getAsJsonObject("array");

                size = object.getAsJsonObject().get("offset").toString().split(",").length;
                MENU_PAGES_COUNT = size;
                if (size > 3) {
                    db = new DatabaseManager(this);
                    if (Tools.login(this) && db.isSell(getIntent().getIntExtra("id", -1))) {
                    }
                }
                size = shiftPage;
                for (int i = 0; i < size; i++) {
                    JsonArray arr = pagesjson.getAsJsonArray(i + 1 + "");
                    int[] page = new int[arr.size()];
                    for (int j = 0; j < arr.size(); j++) {
                        page[j] = arr.get(j).getAsInt();
                    }
                    pages.add(0, page);
                }
            }
        }
        NUM_PAGES = pages.size();
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
