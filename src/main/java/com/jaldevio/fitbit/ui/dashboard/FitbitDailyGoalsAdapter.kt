/*
 * Shows a list of daily goals in a RecyclerView, one row per goal with its description and a met
 * or not-met label. processData replaces the whole backing list in place and asks for a full
 * redraw, and onBindViewHolder reads from that same list by position.
 */
package com.jaldevio.fitbit.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldevio.fitbit.sdk.models.dailygoals.DailyGoalModel
import com.jaldevio.fitbit.ui.R

/**
 * The daily goals of the selected day, each marked met or not met.
 */
class FitbitDailyGoalsAdapter(private val context: Context, private val goals: ArrayList<DailyGoalModel>) :
    RecyclerView.Adapter<FitbitDailyGoalsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.findViewById(R.id.goalDescriptionTv)
        val state: TextView = view.findViewById(R.id.goalStateTv)
    }

    fun processData(items: List<DailyGoalModel>) {
        // This clears the very list passed to the constructor, so the caller's list changes too.
        goals.clear()
        goals.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = goals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.fitbit_daily_goal_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.description.text = goals[position].description
        holder.state.setText(if (goals[position].complete) R.string.fitbit_goal_met else R.string.fitbit_goal_not_met)
    }
}
