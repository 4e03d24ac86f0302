/*
 * Room result type that loads a Leitner row together with its linked highlight, test, descriptive
 * exam and book rows. The Leitner columns are read flat into the embedded entity, and Room then
 * runs a separate lookup for each relation, matching the named parent column of the result against
 * the child key.
 */
package app.meltatix.maana.newmadras.db.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

public class LeitnerWithDataEntity {
    @Embedded
    LeitnerEntity leitnerEntity;

    /**
     * Each relation attaches a single child row whose localId equals the parent's highlight_id,
     * test_id or desc_id value; those parent columns must be in the query result for Room to
     * resolve them.
     */
    @Relation(entityColumn = "localId",parentColumn = "highlight_id")
    HighlightEntity highlightEntity;

    @Relation(entityColumn = "localId",parentColumn = "test_id")
    TestExamEntity testExamEntity;

    @Relation(entityColumn = "localId",parentColumn = "desc_id")
    DescriptiveExamEntity descriptiveExamEntity;

    /**
     * The book lookup matches on local_id, the key column name BookEntity uses.
     */
    @Relation(entityColumn = "local_id",parentColumn = "book_id")
    BookEntity bookEntity;

    public LeitnerEntity getLeitnerEntity() {
        return leitnerEntity;
    }

    public void setLeitnerEntity(LeitnerEntity leitnerEntity) {
        this.leitnerEntity = leitnerEntity;
    }

    public HighlightEntity getHighlightEntity() {
        return highlightEntity;
    }

    public void setHighlightEntity(HighlightEntity highlightEntity) {
        this.highlightEntity = highlightEntity;
    }

    public TestExamEntity getTestExamEntity() {
        return testExamEntity;
    }

    public void setTestExamEntity(TestExamEntity testExamEntity) {
        this.testExamEntity = testExamEntity;
    }

    public DescriptiveExamEntity getDescriptiveExamEntity() {
        return descriptiveExamEntity;
    }

    public void setDescriptiveExamEntity(DescriptiveExamEntity descriptiveExamEntity) {
        this.descriptiveExamEntity = descriptiveExamEntity;
    }

    public BookEntity getBookEntity() {
        return bookEntity;
    }

    public void setBookEntity(BookEntity bookEntity) {
        this.bookEntity = bookEntity;
    }

    @Override
    public String toString() {
        // Omits bookEntity from the text.
        return "LeitnerWithDataEntity{" +
                "leitnerEntity=" + leitnerEntity +
                ", highlightEntity=" + highlightEntity +
                ", testExamEntity=" + testExamEntity +
                ", descriptiveExamEntity=" + descriptiveExamEntity +
                '}';
    }
}
