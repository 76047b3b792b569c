/*
 * Runs the school search screen: a text box feeds typed queries to the presenter, which answers
 * through the SchoolsView callbacks that fill the list, show the not-found text or toggle the
 * progress bar. initViews wires the recycler, search box and clear button. Each subscription is
 * added to the inherited disposables. The private extensions at the end give the views the helper
 * calls used above.
 */
package com.tornetra.client.feature.schools.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import com.tornetra.client.base.BaseToolbarActivity
import app.analytics.screen.ScreenInfo
import app.ui.util.ViewUtils
import app.ui.snackbar.MessageType
import app.ui.snackbar.SnackbarPresenter
import school.list.SchoolsAdapter
import school.presenter.SchoolsPresenter
import app.schools.presenter.SchoolsView
import app.ui.model.SchoolsViewModel
import app.format.RxViewExtensions
import app.ids.ViewIds
import app.divider.DividerDecoration
import app.rx2.SchedulerProvider
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import school.list.SchoolItem
import ru.terrakok.cicerone.Navigator
import ru.nso.dnevnik.R

class SchoolsActivity: BaseToolbarActivity(), SchoolsView {

    @Inject
    lateinit var schoolsAdapter: SchoolsAdapter
    @Inject
    lateinit var providerPresenter: f.a.a_2<SchoolsPresenter>
    @Inject
    lateinit var schedulers: SchedulerProvider
    @Inject
    lateinit var snackbarDelegate: SnackbarPresenter
    @Inject
    @JvmField var navigator: Navigator? = null
    lateinit var presenter: SchoolsPresenter

    // The injector writes the navigator field; BaseActivity reads it through this getter.
    override fun getNavigator(): Navigator = navigator!!

    /**
     * Each getter calls findViewById on every access, and !! throws if the layout lacks that id.
     */
    private val editSearch: EditText get() = findViewById<EditText>(ViewIds.editSearch)!!
    private val imageClear: ImageView get() = findViewById<ImageView>(ViewIds.imageClear)!!
    private val textSearchDesc: TextView get() = findViewById<TextView>(ViewIds.textSearchDesc)!!
    private val textNotFound: TextView get() = findViewById<TextView>(ViewIds.textNotFound)!!
    private val progressBar: View get() = findViewById<View>(ViewIds.progressBar)!!
    private val recyclerSchools: RecyclerView get() = findViewById<RecyclerView>(ViewIds.recyclerSchools)!!

    // BaseActivity and SheetActions both give startSplashActivity; the activity's own one is kept.
    override fun startSplashActivity() = super<BaseToolbarActivity>.startSplashActivity()

    // Errors need no closing step on this screen; SheetActions' defaults for onClose and
    // handleError would only call each other.
    override fun onClose() {
    }

    override fun getLayoutResId() = R.layout.activity_schools

    /**
     * setupSearch subscribes at once, so presenter must be assigned before the first text event
     * reaches it, or the lateinit access throws.
     */
    override fun initViews() {
        setupToolbar()
        setTitle(R.string.schools)
        setupRecycler()
        setupSearch()
        setupClearButton()
        eventLogger.logScreen(ScreenInfo.SCHOOL_SEARCH)
    }

    fun createPresenter(): SchoolsPresenter {
        return providerPresenter.get()
    }

    override fun showSchools(schools: List<SchoolsViewModel>) {
        // An empty list clears the adapter, which is how a blank query empties the list.
        schoolsAdapter.setItems(schools.toMutableList<SchoolItem>())
    }

    override fun showNotFoundMessage() {
        textSearchDesc.setVisible(false)
        textNotFound.setVisible(true)
    }

    /**
     * Pairs with onDeselect: that one hides both texts and shows progress, this one only hides
     * progress again.
     */
    override fun onSelect() {
        progressBar.setVisible(false)
    }

    override fun onDeselect() {
        textNotFound.setVisible(false)
        textSearchDesc.setVisible(false)
        progressBar.setVisible(true)
    }

    /**
     * Hands the presenter's message and its type straight to the snackbar.
     */
    override fun onItemClick(type: MessageType, text: String) {
        snackbarDelegate.show(type, text)

    }

    fun setupRecycler() {
        recyclerSchools.run {
            adapter = schoolsAdapter
            layoutManager = LinearLayoutManager(context)
            // The divider is added only when the drawable resolves; getDimension gives the offset
            // in pixels.
            ContextCompat.getDrawable(this.context, R.drawable.line_divider)?.let {
                val offset = this.context.resources.getDimension(R.dimen.margin_20dp)
                addItemDecoration(DividerDecoration(it, offset))
            }
        }
    }


    fun setupSearch() {
        // A blank query resets the list; other queries are searched once typing pauses
        val disposableSearch = editSearch
            .textChanges()
            .doOnNext(Consumer<String> { imageClear.setVisible(!it.isEmpty()) })
            .doOnNext(Consumer<String> {
                // This reset runs before the debounce, so clearing is instant, and trim makes "
                // " count as blank while the clear icon above still shows for it. After a pause,
                // the filter drops blank text so a cancelled search is not restarted. Typing "ab"
                // then "abc" within 400 ms sends only "abc".
                if (it.trim().isEmpty()) {
                    showSearchDescription()
                    showSchools(emptyList())
                    presenter.cancelSearch()
                }
            })
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main())
            .filter(Predicate<String> { !it.trim().isEmpty() })
            .subscribe { presenter.searchSchools(it) }
        disposableSearch.addTo(disposables)
    }

    /**
     * Undoes showNotFoundMessage, bringing back the hint text.
     */
    fun showSearchDescription() {
        textSearchDesc.setVisible(true)
        textNotFound.setVisible(false)
    }

    /**
     * Setting the text to "" emits a blank text change, so the search reset above also clears the
     * list and cancels the search.
     */
    fun setupClearButton() {
        val disposableClear = imageClear
            .viewClicks()
            .subscribeBy { editSearch.setText("") }
        disposableClear.addTo(disposables)
    }
}

// The view helpers this screen calls as extensions hand on to the Java statics.
private fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

private fun TextView.textChanges() = RxViewExtensions.textChanges(this)

private fun View.viewClicks() = RxViewExtensions.viewClicks(this)
