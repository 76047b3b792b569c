package app.api;

import app.model2.DataWithException;
import app.model2.UserGroupEntity;

import e.a.t;

import java.util.List;

public interface TemplateApi {
    /**
     * Templates load as one list, with no paging arguments.
     */
    t<DataWithException<List<UserGroupEntity>>> loadTemplates();
}
