package app.meltatix.maana.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import app.meltatix.maana.rederbook.database.DatabaseManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageStorage {
    /**
     * Every path is resolved against this context at call time, through getDir for the named
     * directories and getFilesDir for the avatar.
     */
    private Context context;

    /**
     * Built in the constructor from the same context; only deleteMusicFile uses it, to drop the
     * record that matches a deleted voice file.
     */
    DatabaseManager db;


    /**
     * The injection factory calls this constructor with a supplied Context.
     */
    @Inject
    public ManageStorage(Context context) {
        this.context = context;
        db = new DatabaseManager(this.context);
    }


    /**
     * getDir creates "Documents" if needed, so the single-level mkdir succeeds for a new book, and
     * its result is ignored, so an existing folder is no error; bookName "b1" gives Documents/b1.
     */
    public void createBookDir(String bookName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Documents", Context.MODE_PRIVATE);
        File bookDir = new File(directory, bookName);
        bookDir.mkdir();
    }

    /**
     * mkdir creates no parents, so createBookDir must have run for this book first, or no
     * ExamSample folder is made and nothing reports it.
     */
    public void createExamSampleDir(String bookName, String term) {
        File bookDir = getBookDir(bookName);
        File termDir = new File(bookDir, "ExamSample");
        termDir.mkdir();
    }

    /**
     * The ".jpg" suffix is appended here, so the lookup and delete methods for pictures need the
     * full name, for example "p1.jpg" for name "p1". A null bitmap still creates or truncates the
     * file and leaves it empty, and an IOException is only printed, so the caller cannot tell that
     * the write failed.
     */
    public void createPictureFile(Bitmap finalBitmap, String name) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Pictures", Context.MODE_PRIVATE);
        File mypath = new File(directory, name + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
// Use the compress method on the BitMap object to write image to the OutputStream
            if (finalBitmap != null) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * PNG is lossless, so the quality argument 100 has no effect. getAvatarFile and hasAvatar look
     * for the fixed name "avatar.png", so they find this file only when name is "avatar".
     */
    public void createAvatarFile(Bitmap finalBitmap, String name) {

        File directory = context.getFilesDir();
        File mypath = new File(directory, name + ".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
// Use the compress method on the BitMap object to write image to the OutputStream
            if (finalBitmap != null) {
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the path whether or not the file exists; hasAvatar is the existence check.
     */
    public File getAvatarFile() {

        File directory = context.getFilesDir();
        return new File(directory, "avatar.png");
    }

    /**
     * The database shares the Documents directory with the book folders, so a database and a book
     * with the same name resolve to the same path.
     */
    public File getDictionaryDatabase(String dbName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Documents", Context.MODE_PRIVATE);
        return new File(directory, dbName);
    }

    /**
     * Only builds the path; the folder may not exist, and createBookDir is what makes it.
     */
    public File getBookDir(String bookName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Documents", Context.MODE_PRIVATE);
        return new File(directory, bookName);
    }

    public File getBookFile(String bookName, String fileName) {
        File bookDir = getBookDir(bookName);
        return new File(bookDir, fileName);

    }

    public File getBookImagesDir(String bookName) {
        File bookDir = getBookDir(bookName);
        return new File(bookDir, "images");

    }

    /**
     * For bookName "b1" and fileName "c.png" this gives Documents/b1/images/c.png.
     */
    public File getBookImageFile(String bookName, String fileName) {
        File bookImagesDir = getBookImagesDir(bookName);
        return new File(bookImagesDir, fileName);

    }

    public File getExamSampleDir(String bookName) {
        File bookDir = getBookDir(bookName);
        return new File(bookDir, "ExamSample");

    }

    public File getExamSampleTermDir(String bookName, String term) {
        File examSampleDir = getExamSampleDir(bookName);
        return new File(examSampleDir, term);

    }

    /**
     * For bookName "b1", term "t2" and fileName "q.pdf" this gives
     * Documents/b1/ExamSample/t2/q.pdf.
     */
    public File getExamSampleFile(String bookName, String term, String fileName) {
        File termDir = getExamSampleTermDir(bookName, term);
        return new File(termDir, fileName);

    }


    public File getPictureDir() {
        ContextWrapper cw = new ContextWrapper(context);
        return cw.getDir("Pictures", Context.MODE_PRIVATE);
    }

    public File getPictureFile(String fileName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Pictures", Context.MODE_PRIVATE);
        return new File(directory, fileName);
    }

    public File getMusicDir() {
        ContextWrapper cw = new ContextWrapper(context);
        return cw.getDir("Voices", Context.MODE_PRIVATE);
    }

    public File getMusicFile(String fileName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Voices", Context.MODE_PRIVATE);
        return new File(directory, fileName);
    }

    /**
     * Deletes the whole book folder, including its images and ExamSample subtrees, via the
     * recursive helper.
     */
    public void deleteInDownloadDirectory(String bookName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Documents", Context.MODE_PRIVATE);
        File bookDir = new File(directory, bookName);
        deleteDir(bookDir);
    }

    /**
     * Depth-first: children go before their parent because File.delete fails on a non-empty
     * directory. A plain file skips the loop and is deleted directly, and a missing path fails
     * isDirectory, so only a delete that returns false runs.
     */
    private void deleteDir(File dir) {
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            for (File child : children)
                deleteDir(child);
        }
        dir.delete();
    }

    /**
     * A single File.delete, so on a non-empty book folder this removes nothing;
     * deleteInDownloadDirectory handles folders.
     */
    public void deleteDocumentFile(String name) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Documents", Context.MODE_PRIVATE);
        File book = new File(directory, name);
        book.delete();
    }

    public void deletePictureFile(String name) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Pictures", Context.MODE_PRIVATE);
        File imageFile = new File(directory, name);
        imageFile.delete();
    }

    /**
     * The name must be a decimal integer string such as "42", because it doubles as the database
     * key. The file is deleted before parsing, so a non-numeric name removes the file and then
     * throws NumberFormatException without touching the database.
     */
    public void deleteMusicFile(String name) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Voices", Context.MODE_PRIVATE);
        File musicFile = new File(directory, name);
        musicFile.delete();
        db.deleteDownloadedSound(Integer.parseInt(name));
    }


    /**
     * exists() is true for files and for directories, so this also reports a dictionary database
     * stored under the same name.
     */
    public boolean hasInDownloadDirectory(String name) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Documents", Context.MODE_PRIVATE);
        File bookDir = new File(directory, name);
        return bookDir.exists();
    }

    public boolean hasExamSampleFile(String bookName, String term, String fileName) {
        File termDir = getExamSampleTermDir(bookName, term);
        File examSampleFile = new File(termDir, fileName);
        return examSampleFile.exists();
    }


    public boolean hasPictureFile(String name) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Pictures", Context.MODE_PRIVATE);
        File imageFile = new File(directory, name);
        return imageFile.exists();
    }

    public boolean hasMusicFile(String name) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Voices", Context.MODE_PRIVATE);
        File musicFile = new File(directory, name);
        return musicFile.exists();
    }


    /**
     * Uses the fixed name "avatar.png", matching createAvatarFile only when it was called with
     * "avatar".
     */
    public boolean hasAvatar() {
        File directory = context.getFilesDir();
        File imageFile = new File(directory, "avatar.png");
        return imageFile.exists();
    }

    /**
     * listFiles returns null when the path is not a readable directory, and that case yields an
     * empty list. Only bare names are returned, which is the form getMusicFile, hasMusicFile and
     * deleteMusicFile accept, and listFiles does not guarantee their order.
     */
    public List<String> listMusicFile() {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("Voices", Context.MODE_PRIVATE);
        File files[] = directory.listFiles();
        List<String> fileNames = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                fileNames.add(file.getName());
            }
        }
        return fileNames;
    }


}
