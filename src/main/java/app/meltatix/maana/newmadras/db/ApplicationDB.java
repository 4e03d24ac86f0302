/*
 * Room database that exposes one abstract accessor per DAO, grouped into app DAOs and md DAOs.
 * Callers get a DAO here and run every query and write through it, so all of these tables share
 * one database and one connection setup.
 */
package app.meltatix.maana.newmadras.db;

import androidx.room.RoomDatabase;

import app.meltatix.maana.buybook.MyketDetailDao;
import app.meltatix.maana.newmadras.db.dao.BookDao;
import app.meltatix.maana.newmadras.db.dao.ClassDao;
import app.meltatix.maana.newmadras.db.dao.CountryDao;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.ExamReportDao;
import app.meltatix.maana.newmadras.db.dao.HighlightDao;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.db.dao.WordDao;

public abstract class ApplicationDB extends RoomDatabase {

    //app daos
    public abstract MyketDetailDao myketDetailDao();
    public abstract TestExamDao testExamDao();
    public abstract DescriptiveExamDao descriptiveExamDao();
    public abstract WordDao wordDao();
    public abstract ExamReportDao examReportDao();

    //md daos
    public abstract BookDao bookDao();
    public abstract ClassDao classDao();
    public abstract LeitnerDao leitnerDao();
    public abstract HighlightDao highlightDao();
    public abstract HighlightTagDao highlightTagDao();
    public abstract VoiceDao voiceDao();
    public abstract CountryDao countryDao();
}
