package com.tornetra.client.feature.schools.view

import androidx.recyclerview.widget.LinearLayoutManager
import b.g.f.a_2
import com.tornetra.client.base.BaseToolbarActivity
import app.analytics.screen.ScreenInfo
import core.shared.client.base.extensions.setVisible
import app.ui.snackbar.MessageType
import app.ui.snackbar.SnackbarPresenter
import school.list.SchoolsAdapter
import school.presenter.SchoolsPresenter
import app.schools.presenter.SchoolsView
import app.ui.model.SchoolsViewModel
import core.shared.client.rx.textChanges
import core.shared.client.rx.viewClicks
import app.divider.DividerDecoration
import app.rx2.SchedulerProvider
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_schools.*
import l.a.a.d_2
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
    override lateinit var navigator: d_2
    lateinit var presenter: SchoolsPresenter

    override fun getLayoutResId() = R.layout.activity_schools

    override fun initViews() {
        setupToolbar()
        setTitle(R.string.schools)
        setupRecycler()
        setupSearch()
        setupClearButton()
        eventLogger.logScreen(ScreenInfo.SCHOOL_SEARCH)
    }

    fun createPresenter(): SchoolsPresenter {
        // presenter must be assigned before any text change arrives, because both the blank branch
        // and the search use it.
        return providerPresenter.get()
    }

    override fun showSchools(schools: List<SchoolsViewModel>) {
        schoolsAdapter.setItems(schools.toMutableList())
    }

    override fun showNotFoundMessage() {
        textSearchDesc.setVisible(false)
        textNotFound.setVisible(true)
    }

    override fun onSelect() {
        progressBar.setVisible(false)
    }

    override fun onDeselect() {
        textNotFound.setVisible(false)
        textSearchDesc.setVisible(false)
        progressBar.setVisible(true)
    }

    override fun onItemClick(type: MessageType, text: String) {
        snackbarDelegate.show(type, text)

    }

    fun setupRecycler() {
        recyclerSchools.run {
            adapter = schoolsAdapter
            layoutManager = LinearLayoutManager(context)
            a_2.c(this.context, R.drawable.line_divider)?.let {
                // getDimension returns pixels, so the offset already reflects screen density.
                val offset = this.context.resources.getDimension(R.dimen.margin_20dp)
                a(DividerDecoration(it, offset))
            }
        }
    }


    fun setupSearch() {
        // A blank query resets the list; other queries are searched once typing pauses
        val disposableSearch = editSearch
            .textChanges()
            .a(Consumer<String> { imageClear.setVisible(!it.isEmpty()) })
            .a(Consumer<String> {
                // Only text that is blank after trimming resets the list and cancels the search.
                // For "  ", the list resets and the search is skipped, but the clear button still
                // shows because the untrimmed text is not empty.
                if (it.trim().isEmpty()) {
                    showSearchDescription()
                    showSchools(emptyList())
                    presenter.cancelSearch()
                }
            })
            .a(400L, TimeUnit.MILLISECONDS)
            .a(schedulers.io())
            .a(Predicate<String> { !it.trim().isEmpty() })
            .b { presenter.searchSchools(it) }
        // This ends together with the activity's other disposables, so no search runs against a
        // finished screen.
        disposableSearch.addTo(disposables)
    }

    fun showSearchDescription() {
        textSearchDesc.setVisible(true)
        textNotFound.setVisible(false)
    }

    fun setupClearButton() {
        val disposableClear = imageClear
            .viewClicks()
            .subscribeBy { editSearch.setText("") }
        disposableClear.addTo(disposables)
    }
}
