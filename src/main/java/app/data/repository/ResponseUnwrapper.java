/*
 * Strips the wrapper and envelope from a marks response and returns the students-marks result;
 * MarksRepository.loadFolders applies INSTANCE as its first map step, ahead of extractCourseMarks.
 */
package app.data.repository;

import app.marks.model.StudentsMarksNwModel;
import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import io.reactivex.functions.Function;

public final class ResponseUnwrapper implements Function<ResponseWrapper<ApiEnvelope<StudentsMarksNwModel>>,
                                                        StudentsMarksNwModel> {

  public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

  public ResponseUnwrapper() {
  }

  @Override
  public final StudentsMarksNwModel apply(ResponseWrapper<ApiEnvelope<StudentsMarksNwModel>> response) {
    return response.getResponse().getResult();
  }
}
