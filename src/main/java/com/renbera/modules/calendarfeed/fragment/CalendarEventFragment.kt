/*
 * Shows a feature's calendar events as a scrolling list, with a month calendar grid above it only
 * in standard mode on API 26 and later. onInitializeFragment sets up the grid, reads the accent
 * colours, builds the list adapter and fetches the first month; the observers then react to the
 * view model's LiveData by refilling the list, toggling the empty text and spinners, and scrolling
 * to today or the selected day. Day cells read the view model's selection state and eventsMap, so
 * they are redrawn whenever either changes. In non-standard mode the list grows a month at a time:
 * pull-to-refresh loads the month before the earliest loaded one, and the adapter's callback loads
 * the month after the latest.
 */
package com.renbera.modules.calendarfeed.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.FragmentCalendarEventBinding
import com.renbera.helpers.HeaderItemDecoration
import com.renbera.modules.calendarfeed.adapter.CalendarRecyclerAdapter
import com.renbera.modules.calendarfeed.api.model.CalendarEventListItem
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth

@AndroidEntryPoint

class CalendarEventFragment : Hilt_CalendarEventFragment<CalendarEventViewModel, FragmentCalendarEventBinding>() {

    /**
     * Light accent hex string taken from the app setup in onInitializeFragment; it stays null when
     * the setup has no colour config.
     */
    private var lightAccentColor : String? = null
    private var darkAccentColor : String? = null
    /**
     * Assigned only in setUpAdapter, so any observer or click that touches it before that runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var calendarAdapter: CalendarRecyclerAdapter
    private val args by navArgs<CalendarEventFragmentArgs>()

    override fun getViewModelClass(): Class<CalendarEventViewModel> = CalendarEventViewModel::class.java

    override fun getNavButtonVisibility(): Boolean = false

    override fun getViewModelScope(): CalendarEventFragment = this

    override fun getBindings(): FragmentCalendarEventBinding = FragmentCalendarEventBinding.inflate(layoutInflater)

    override fun onInitializeFragment() {

        // The grid relies on java.time, which needs API 26, and it is used only in standard mode;
        // in every other case it stays hidden and is never set up.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && args.isStandard){
            binding.calendarView.visibility = View.VISIBLE
            setUpCalendarView()
        } else {
            binding.calendarView.visibility = View.GONE
        }

        // Both colours have to be read before setUpAdapter, which hands lightAccentColor to the
        // adapter; reversing the order would give the adapter null.
        darkAccentColor = appSetupManager.currentAppSetup?.configuration?.colorConfig?.accentDarkColorHex
        lightAccentColor = appSetupManager.currentAppSetup?.configuration?.colorConfig?.accentLightColorHex

        setUpAdapter()

        // The first load uses the view model's own currentMonth and currentYear, not the month the
        // grid is showing.
        viewModel.fetchCalendarEvents(args.featureId, viewModel.currentMonth, viewModel.currentYear, appSetupManager.authToken, args.isStandard)

        // The listener is attached in both modes, but it only fires for a grid that
        // setUpCalendarView has configured.
        binding.calendarView.monthScrollListener = { calendarMonth ->

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                viewModel.fetchCalendarEvents(args.featureId, calendarMonth.yearMonth.monthValue, calendarMonth.yearMonth.year, appSetupManager.authToken, args.isStandard)
            }
        }
    }

    //Sets up the calendar of months
    @RequiresApi(Build.VERSION_CODES.O)
    fun setUpCalendarView(){

        val currentMonth = YearMonth.now()
        // The grid spans 100 months on each side of the current month, 201 months in total, so the
        // user cannot scroll past about 8 years and 4 months either way.
        val earliestMonth = currentMonth.minusMonths(100)
        val latestMonth = currentMonth.plusMonths(100)
        val firstDayOfWeek = firstDayOfWeekFromLocale()

        // setup has to come before scrollToMonth, because scrolling targets a month inside the
        // configured range.
        binding.calendarView.setup(earliestMonth, latestMonth, firstDayOfWeek)
        binding.calendarView.scrollToMonth(currentMonth)

        //Sets up the adapter for the days of the calendars
        binding.calendarView.dayBinder = object: MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.bind(data)
            }
        }

        //Sets up the adapter for the headers for each month
        binding.calendarView.monthHeaderBinder = object: MonthHeaderFooterBinder<MonthViewContainer>{
            override fun create(view: View) = MonthViewContainer(view)

            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                container.bind(data)
            }

        }
    }

    //Sets up the adapter for the recycler view for displaying the list of events
    private fun setUpAdapter(){
        binding.calendarEventList.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
        // The first callback loads the month after the last one loaded; the second opens the
        // details screen with whatever value the adapter passes.
        calendarAdapter = CalendarRecyclerAdapter(lightAccentColor, args.isStandard, requireContext(), {
            getCalendarEventsForNextMonth()
        }, {
            navigateToAnotherFragment(CalendarEventFragmentDirections.toCalendarDetailsFragment(it))
        })

        binding.calendarEventList.adapter = calendarAdapter

        // A position counts as a section header when its view type equals the header layout id,
        // which means the adapter uses layout ids as view types; with isSticky false, headers
        // scroll away with the list.
        binding.calendarEventList.addItemDecoration(HeaderItemDecoration(binding.calendarEventList, isSticky =  false, sectionCallback =  { itemPosition: Int ->
            calendarAdapter.getItemViewType(itemPosition) == R.layout.calendar_event_table_header
        }))
    }

    override fun initObservers() {

        // Standard mode moves between months with the grid, so pull-to-refresh is turned off;
        // otherwise a pull loads the previous month, and loadingPreviousStatus drives the refresh
        // spinner.
        if(args.isStandard){
            binding.swipeContainer.isEnabled = false
        } else {
            binding.swipeContainer.isEnabled = true
            viewModel.loadingPreviousStatus.observe(viewLifecycleOwner){
                binding.swipeContainer.isRefreshing = it
            }

            binding.swipeContainer.setOnRefreshListener {
                getCalendarEventsForPreviousMonth()
            }

        }

        viewModel.selectedCalendar.observe(viewLifecycleOwner){
            showEventsOfCalendar(it)
        }

        // The filter button is only turned on when there is more than one group; a null or
        // single-group result leaves it as it was.
        viewModel.getCalendarGroups().observe(viewLifecycleOwner){
            if(it != null && it.size > 1)
                homeActivity?.updateVisibilityForFilterButton(true, FilterGroupsAction(it, this))
        }

        // When selectedCalendar is still null, the new events are not pushed to the list here.
        // After the list is refilled, it scrolls to the first event on or after today.
        viewModel.events.observe(viewLifecycleOwner){
            // Each new batch of events is shown through the chosen calendar's filter
            viewModel.selectedCalendar.value?.let { showEventsOfCalendar(it) }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                val currentDay = LocalDate.now()
                // Created a calendarDay on the current day
                val calendarDay = CalendarDay(currentDay, DayPosition.MonthDate)

                //Scrolling the list to the current day
                scrollListToDay(calendarDay)
            }
        }

        // Forwards next-month loading to the adapter so it can show or hide its own loading-more
        // state.
        viewModel.loadingNextStatus.observe(viewLifecycleOwner){
            calendarAdapter.updateLoadingMoreStatus(it)
        }

        viewModel.selectedDay.observe(viewLifecycleOwner){ day ->
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                scrollListToDay(day)
            }
        }
    }

    /**
     * In non-standard mode, once events exist, the central icon is no longer shown and the swipe
     * and adapter indicators report progress instead. Hiding the icon does not bring the empty
     * text back.
     */
    override fun showLoadingUI(loadingStatus: Boolean) {
        if(args.isStandard || viewModel.events.value == null){
            if(loadingStatus){
                binding.loadingIcon.visibility = View.VISIBLE
                binding.emptyText.visibility = View.GONE
            } else {
                binding.loadingIcon.visibility = View.GONE
            }
        }
    }

    //Container for each day in a calendar
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(day: CalendarDay){
            val textView = view.findViewById<TextView>(R.id.calendarDayText)
            val indicatorImage = view.findViewById<ImageView>(R.id.selected_indicator)
            val eventIndicatorImage = view.findViewById<ImageView>(R.id.event_indicator)

            //Set the day number to the textView
            //For example, December 1 2023, 1 will be the text
            textView.text = day.date.dayOfMonth.toString()

            //Checks if there is a day selected
            //If there isn't already a selected day, then it checks if the current day is the selected day
            if(viewModel.selectedDay.value == null){
                // With nothing selected, today's cell carries the selection indicator.
                if(viewModel.isThisDateToday(day)){
                    indicatorImage.visibility = View.VISIBLE
                } else {
                    indicatorImage.visibility = View.INVISIBLE
                }
            } else {

                if(viewModel.selectedDay.value!=null){
                    //If there is a selected day, then check if its the day being bounded and if it is, do something if not, do something else
                    if(viewModel.checkSameDates(day, viewModel.selectedDay.value!!)){
                        indicatorImage.visibility = View.VISIBLE
                    } else {
                        indicatorImage.visibility = View.INVISIBLE
                    }
                } else {
                    indicatorImage.visibility = View.INVISIBLE
                }

            }

            //Shows the accent colour at the bottom of the day if there is an event on that day
            //This is gotten from the events map
            val eventsForDay = viewModel.eventsMap["${day.date.dayOfMonth}/${day.date.monthValue}/${day.date.year}"]
            // eventsMap keys are unpadded "day/month/year" strings; day 5 of month 3 gives a key
            // that starts "5/3/" followed by the year. A missing or empty entry hides the event
            // dot.
            if(!eventsForDay.isNullOrEmpty()){
                eventIndicatorImage.visibility = View.VISIBLE
            } else {
                eventIndicatorImage.visibility = View.GONE
            }

            //Changes the colour of the date depending on the position
            //If its before or after a month date, make that textView grey
            //If its a month date, make textView black
            if(day.position == DayPosition.MonthDate){
                // Days shown from the neighbouring months are greyed; only days of the bound month
                // are black.
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey_10))
            }

            // The previous selection is saved before onDaySelected replaces it, so both the old
            // and new cells are redrawn. Today is redrawn as well, because whether its indicator
            // shows depends on whether any day is selected.
            view.setOnClickListener {
                val oldSelectedDay = viewModel.selectedDay.value
                viewModel.onDaySelected(day)
                binding.calendarView.notifyDayChanged(day)

                if(oldSelectedDay!=null) binding.calendarView.notifyDayChanged(oldSelectedDay)

                //This will refresh the view of the current day as well, if it was selected
                //Whenever the selected item changes, the view refreshes
                binding.calendarView.notifyDateChanged(LocalDate.now())

            }

        }
    }

    //Containes the month header
    inner class MonthViewContainer(view: View) : ViewContainer(view){
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(month: CalendarMonth){
            val monthText = view.findViewById<TextView>(R.id.month_year_text)
            val nextMonthImage = view.findViewById<ImageView>(R.id.nextMonthImage)
            val previousMonthImage = view.findViewById<ImageView>(R.id.previousMonthImage)

            // Month's toString gives the upper-case enum name, so the header reads like "JANUARY"
            // followed by the year.
            monthText.text = "${month.yearMonth.month} ${month.yearMonth.year}"

            // Each arrow scrolls the grid one month and then requests that month's events through
            // the same month arithmetic used by the list.
            nextMonthImage.setOnClickListener{
                binding.calendarView.scrollToMonth(month.yearMonth.nextMonth)
                getCalendarEventsForNextMonth()
            }

            previousMonthImage.setOnClickListener {
                binding.calendarView.scrollToMonth(month.yearMonth.previousMonth)
                getCalendarEventsForPreviousMonth()
            }
        }
    }

    /**
     * The string "All Calendars" means no filter, and the full events list is shown; any other
     * name is filtered by the view model.
     */
    private fun showEventsOfCalendar(calendar: String) {
        val calendarEventsForUI = if(calendar != "All Calendars"){
            viewModel.filterCalendarEvents(calendar)
        } else {
            viewModel.events.value ?: emptyList()
        }

        // In standard mode an empty result shows the empty text, and notifyCalendarChanged rebinds
        // every day cell so the event dots follow eventsMap. The other mode always hides the empty
        // text.
        if(args.isStandard){
            if(calendarEventsForUI.isEmpty()){
                binding.emptyText.visibility = View.VISIBLE
            } else {
                binding.emptyText.visibility = View.GONE
            }

            calendarAdapter.setEventsList(calendarEventsForUI)
            viewModel.eventsMap
            binding.calendarView.notifyCalendarChanged()
        } else {
            binding.emptyText.visibility = View.GONE
            calendarAdapter.setEventsList(calendarEventsForUI)
        }
    }

    /**
     * Takes the first item in adapter order that is an event dated on or after the given day; when
     * no item matches (index -1), the list scrolls back to the top.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun scrollListToDay(currentDay: CalendarDay){
        // Finds the first event dated on or after the given day. Events without a displayOnDate
        // are skipped.
        val currentItemPosition = calendarAdapter.allItems.indexOfFirst { calendarListItem ->
            if(calendarListItem is CalendarEventListItem && calendarListItem.data.displayOnDate != null){
                // Builds a LocalDate from displayOnDate's year, month and day fields so it can be
                // compared with the calendar day.
                val itemLocalDate = LocalDate.of(calendarListItem.data.displayOnDate?.year ?: 0,
                calendarListItem.data.displayOnDate?.monthOfYear ?: 0,
                calendarListItem.data.displayOnDate?.dayOfMonth ?: 0)

                itemLocalDate.isEqual(currentDay.date) || itemLocalDate.isAfter(currentDay.date)
            } else {
                false
            }
        }
        if(currentItemPosition != -1){
            binding.calendarEventList.smoothScrollToPosition(currentItemPosition)
        } else {
            binding.calendarEventList.smoothScrollToPosition(0)
        }
    }

    /**
     * Standard mode steps forward from currentMonth; the other mode extends the end of the loaded
     * range from latestMonth. Month 12 wraps to 1, and the year goes up only in that case, so
     * month 12 of year Y becomes month 1 of year Y+1.
     */
    private fun getCalendarEventsForNextMonth(){
        val month = if(args.isStandard){
            if(viewModel.currentMonth != 12) viewModel.currentMonth.plus(1) else 1
        } else {
            if(viewModel.latestMonth != 12) viewModel.latestMonth.plus(1) else 1
        }
        val year = if(args.isStandard){
            if(month == 1) viewModel.currentYear.plus(1) else viewModel.currentYear
        } else {
            if(month == 1) viewModel.latestYear.plus(1) else viewModel.latestYear
        }

        viewModel.fetchCalendarEvents(args.featureId, month, year, appSetupManager.authToken, args.isStandard)
    }

    /**
     * Mirrors the next-month step: standard mode steps back from currentMonth, and the other mode
     * extends the start of the loaded range from earliestMonth. Month 1 wraps to 12 with the year
     * reduced by one, so month 1 of year Y becomes month 12 of year Y-1.
     */
    private fun getCalendarEventsForPreviousMonth(){
        val month = if(args.isStandard){
            if(viewModel.currentMonth != 1) viewModel.currentMonth.minus(1) else 12
        } else {
            if(viewModel.earliestMonth != 1) viewModel.earliestMonth.minus(1) else 12
        }
        val year = if(args.isStandard){
            if(month == 12) viewModel.currentYear.minus(1) else viewModel.currentYear
        } else {
            if(month == 12) viewModel.earliestYear.minus(1) else viewModel.earliestYear
        }

        viewModel.fetchCalendarEvents(args.featureId, month, year, appSetupManager.authToken, args.isStandard )
    }
}
