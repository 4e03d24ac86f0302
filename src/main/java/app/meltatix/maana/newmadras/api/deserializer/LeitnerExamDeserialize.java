package app.meltatix.maana.newmadras.api.deserializer;

import app.meltatix.maana.newmadras.api.response.LeitnerResponse;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads the exam question attached to a leitner card. A question with a "true_answer" key is a
 * test question, any other object a descriptive one; anything but an object gives an empty wrapper.
 */
public class LeitnerExamDeserialize implements JsonDeserializer<LeitnerResponse.Leitner.WrappedLeitnerExamData> {

    @Override
    public LeitnerResponse.Leitner.WrappedLeitnerExamData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (!json.isJsonObject())
            return new LeitnerResponse.Leitner.WrappedLeitnerExamData(null, null);
        JsonObject object = json.getAsJsonObject();
        if (object.has("true_answer"))
            return new LeitnerResponse.Leitner.WrappedLeitnerExamData(
                    context.deserialize(object, TestExamEntity.class), null);
        return new LeitnerResponse.Leitner.WrappedLeitnerExamData(
                null, context.deserialize(object, DescriptiveExamEntity.class));
    }
}
