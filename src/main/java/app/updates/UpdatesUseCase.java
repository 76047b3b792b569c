/*
 * Requests a page of events for the stored student through EventApi.loadEvents and returns its
 * Single of DataWithException<UpdatesEntity> as it is. Params pairs a limit with a page number and
 * acts as a value type over both ints.
 */
package app.updates;

import app.api.EventApi;
import app.api.PreferencesStore;
import app.model2.DataWithException;
import app.model2.UpdatesEntity;
import app.usecase.base.SingleUseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class UpdatesUseCase extends SingleUseCase<UpdatesUseCase.Params, DataWithException<UpdatesEntity>> {


    public static final class Params {

        public final int page;
        public final int limit;

        /**
         * The constructor takes limit first and page second, the reverse of the field
         * declarations, so callers passing positional ints must follow this order: new Params(20,
         * 1) means a limit of 20 on page 1.
         */
        public Params(int limit, int page) {
            this.limit = limit;
            this.page = page;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getPage() {
            return this.page;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Params) {
                    final Params another = (Params) o;
                    if (this.limit == another.limit) {
                        if (this.page == another.page) {
                            return true;
                        }
                    }
                }
            } else return true;
            return false;
        }



        public int hashCode() {
            int result = this.limit;
            // Combines the two ints with a factor of 31: limit 20 and page 1 give 31*20+1 = 621,
            // while the swapped values (limit 1, page 20) give 51, so they hash differently.
            return 31 * result + this.page;
        }

        public String toString() {
            return "Params(limit=" + this.limit + ", page=" + this.page + ")";
        }

    }

    @Inject
    public UpdatesUseCase(EventApi updatesRepository, PreferencesStore localStateRepository) {
        this.updatesRepository = updatesRepository;
        this.localStateRepository = localStateRepository;
    }

    public final EventApi updatesRepository;
    /**
     * Read once per buildSingle call to supply the student id.
     */
    public final PreferencesStore localStateRepository;

    @NotNull
    @Override
    public Single<DataWithException<UpdatesEntity>> buildSingle(@NotNull Params parameters) {
        // There is no explicit null check: a null Params fails with NullPointerException at
        // getLimit(), after getStudentId() has already run. The student id is read when the Single is
        // built.
        return updatesRepository.loadEvents(localStateRepository.getStudentId(), parameters.getLimit(), parameters.getPage());
    }

}
