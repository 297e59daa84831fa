/*
 * Shows a fixed list of dashboard summary items in a RecyclerView, one card per item. The card at
 * position 0 shows only its map view, and every later card shows its data group, with a comparison
 * label picked from the current summary filter. For each card, the item's runtime type picks the
 * icon, the localized title and two percentage texts. The second percentage is coloured and signed
 * by whether its numeric value is above, below or equal to zero. Taps on the card or its title are
 * sent back through OnSummaryItemClicked: position 0 goes to the map callback and every other
 * position goes to the chart callback.
 */
package com.galdero.dashboardapp.ui.summary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseRecyclerViewAdapter
import com.galdero.dashboardapp.databinding.ItemDashboardBinding
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.model.telemetry.Telemetry
import com.galdero.dashboardapp.ui.summary.data.BaseAverageDoorSwing
import com.galdero.dashboardapp.ui.summary.data.BaseFullness
import com.galdero.dashboardapp.ui.summary.data.BaseLightOn
import com.galdero.dashboardapp.ui.summary.data.BaseOos
import com.galdero.dashboardapp.ui.summary.data.BasePlanogram
import com.galdero.dashboardapp.ui.summary.data.BasePurity
import com.galdero.dashboardapp.ui.summary.data.BaseTemperature
import com.galdero.dashboardapp.utils.callback.enums.SummaryFilter

/**
 * The items are typed Any and are told apart only by the `when` in onBindViewHolder. An item that
 * matches none of its branches sets no icon, title or percentages, so that card keeps whatever
 * those views last held.
 */
class SummaryAdapter(
    private val language: Language,
    private val items: List<Any>,
    private val onSummaryClicked: OnSummaryItemClicked
) :
    BaseRecyclerViewAdapter<Telemetry, SummaryAdapter.DataViewHolder>() {

    /**
     * Starts as MONTHLY. It is read only while binding positions above 0, to choose between the
     * VsPm and VsPw labels.
     */
    private var summaryLocalFilter: SummaryFilter = SummaryFilter.MONTHLY

    /**
     * Only stores the value and does not notify the adapter. Cards that are already bound keep
     * their old label until RecyclerView binds them again.
     */
    fun setSummaryFilter(summaryFilter: SummaryFilter) {
        this.summaryLocalFilter = summaryFilter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val mBinding = ItemDashboardBinding.inflate(LayoutInflater.from(parent.context))
        // The holder only keeps the binding, so every view value is set again in onBindViewHolder.
        return DataViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // Both views are disabled on every bind, whatever the position. Taps are handled by the
        // listeners on the card and the title, set at the end of this method.
        holder.dashboardBinding.mapView.isEnabled = false
        holder.dashboardBinding.dataGroup.isEnabled = false

        // Each branch sets both visibilities because holders are recycled. A holder first used for
        // position 0 must have its map hidden again when it is reused for a data card, and the
        // reverse.
        if (position == 0) {
            holder.dashboardBinding.mapView.visibility = View.VISIBLE
            holder.dashboardBinding.dataGroup.visibility = View.GONE
        } else {
            holder.dashboardBinding.mapView.visibility = View.GONE
            holder.dashboardBinding.dataGroup.visibility = View.VISIBLE

            // MONTHLY picks the VsPm key. Any other filter value falls through to VsPw.
            if (summaryLocalFilter == SummaryFilter.MONTHLY) {
                holder.dashboardBinding.txtPerWeekMonth.text = language.get(Language.K.VsPm, Language.V.VsPm)
            } else {
                holder.dashboardBinding.txtPerWeekMonth.text = language.get(Language.K.VsPw, Language.V.VsPw)
            }
        }

        // The item at position 0 also passes through this `when`, so a matching type still fills
        // the title and percentage views even though its data group is hidden.
        when (val item = items[position]) {
            is BaseTemperature -> {
                holder.dashboardBinding.btnViewChart.setImageResource(R.drawable.ic_average_temperature)
                holder.dashboardBinding.txtTitle.text =
                    language.get(Language.K.AverageTemperature, item.title)
                // The first percentage is shown exactly as the item supplies it. Only the second
                // percentage gets a colour and a sign.
                holder.dashboardBinding.txtPMPercentage.text = item.pm
                // The sign of pwDouble picks the colour. For example, 2.5 gives dark green and "+"
                // is put in front of pwPercent; -1.2 gives dark red and the text is left as it is;
                // 0.0 gives dark blue. A NaN fails both comparisons, so it also ends up blue with
                // unchanged text.
                if ((item.pwDouble) > 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkGreen))
                    holder.dashboardBinding.txtPWPercentage.text = "+${item.pwPercent}"
                } else if ((item.pwDouble) < 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkRed))
                    holder.dashboardBinding.txtPWPercentage.text = item.pwPercent
                } else {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkBlue))
                    holder.dashboardBinding.txtPWPercentage.text = item.pwPercent
                }
            }


            is BaseLightOn -> {
                holder.dashboardBinding.btnViewChart.setImageResource(R.drawable.ic_lights_on)
                // A "%" is added after the localized title here and in the OOS, planogram, purity
                // and fullness branches, but not for temperature or door swing. So a title that
                // resolves to "Lights On" is shown as "Lights On%".
                holder.dashboardBinding.txtTitle.text = "${language.get(Language.K.LightsOn, item.title)}%"
                // This type exposes its values through getter methods, while the temperature,
                // planogram and purity types use properties. The sign and colour rule is the same
                // in every branch.
                holder.dashboardBinding.txtPMPercentage.text = item.getPmPercent()
                if ((item.getPwDouble()) > 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkGreen))
                    holder.dashboardBinding.txtPWPercentage.text = "+${item.getPwPercent()}"
                } else if ((item.getPwDouble()) < 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkRed))
                    holder.dashboardBinding.txtPWPercentage.text = item.getPwPercent()
                } else {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkBlue))
                    holder.dashboardBinding.txtPWPercentage.text = item.getPwPercent()
                }
            }

            is BaseAverageDoorSwing -> {
                holder.dashboardBinding.btnViewChart.setImageResource(R.drawable.ic_average_door_swing)
                holder.dashboardBinding.txtTitle.text =
                    language.get(Language.K.AverageDoorSwing, item.title)
                // Door swing takes its first percentage from the raw `pm` property but reads the
                // second one through getPwDouble and getPwPercent.
                holder.dashboardBinding.txtPMPercentage.text = item.pm
                if ((item.getPwDouble()) > 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkGreen))
                    holder.dashboardBinding.txtPWPercentage.text = "+${item.getPwPercent()}"
                } else if ((item.getPwDouble()) < 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkRed))
                    holder.dashboardBinding.txtPWPercentage.text = item.getPwPercent()
                } else {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkBlue))
                    holder.dashboardBinding.txtPWPercentage.text = item.getPwPercent()
                }
            }

            is BaseOos -> {
                holder.dashboardBinding.btnViewChart.setImageResource(R.drawable.ic_oos)
                holder.dashboardBinding.txtTitle.text = "${language.get(Language.K.OOS, item.title)}%"
                holder.dashboardBinding.txtPMPercentage.text = item.getPmPercent()
                if ((item.getPwDouble()) > 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkGreen))
                    holder.dashboardBinding.txtPWPercentage.text = "+${item.getPwPercent()}"
                } else if ((item.getPwDouble()) < 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkRed))
                    holder.dashboardBinding.txtPWPercentage.text = item.getPwPercent()
                } else {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkBlue))
                    holder.dashboardBinding.txtPWPercentage.text = item.getPwPercent()
                }
            }

            is BasePlanogram -> {
                holder.dashboardBinding.btnViewChart.setImageResource(R.drawable.ic_planogram_compliance)
                holder.dashboardBinding.txtTitle.text =
                    "${language.get(Language.K.PlanogramCompliance, item.title)}%"
                // Planogram and purity use pmPercent for the first text, where temperature and
                // door swing use pm.
                holder.dashboardBinding.txtPMPercentage.text = item.pmPercent
                if ((item.pwDouble) > 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkGreen))
                    holder.dashboardBinding.txtPWPercentage.text = "+${item.pwPercent}"
                } else if ((item.pwDouble) < 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkRed))
                    holder.dashboardBinding.txtPWPercentage.text = item.pwPercent
                } else {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkBlue))
                    holder.dashboardBinding.txtPWPercentage.text = item.pwPercent
                }
            }

            is BasePurity -> {
                holder.dashboardBinding.btnViewChart.setImageResource(R.drawable.ic_purity)
                holder.dashboardBinding.txtTitle.text = "${language.get(Language.K.PurityTrend, item.title)}%"
                holder.dashboardBinding.txtPMPercentage.text = item.pmPercent
                if ((item.pwDouble) > 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkGreen))
                    holder.dashboardBinding.txtPWPercentage.text = "+${item.pwPercent}"
                } else if ((item.pwDouble) < 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkRed))
                    holder.dashboardBinding.txtPWPercentage.text = item.pwPercent
                } else {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkBlue))
                    holder.dashboardBinding.txtPWPercentage.text = item.pwPercent
                }
            }

            is BaseFullness -> {
                holder.dashboardBinding.btnViewChart.setImageResource(R.drawable.ic_fullness)
                holder.dashboardBinding.txtTitle.text =
                    "${language.get(Language.K.FullnessTrend, item.title)}%"
                // Fullness uses the same getter pattern as lights-on and OOS, and the same
                // three-way colour rule follows.
                holder.dashboardBinding.txtPMPercentage.text = item.getPmPercent()
                if ((item.getPwDouble()) > 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkGreen))
                    holder.dashboardBinding.txtPWPercentage.text = "+${item.getPwPercent()}"
                } else if ((item.getPwDouble()) < 0.0) {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkRed))
                    holder.dashboardBinding.txtPWPercentage.text = item.getPwPercent()
                } else {
                    holder.dashboardBinding.txtPWPercentage.setTextColor(holder.dashboardBinding.txtPWPercentage.context.getColor(R.color.darkBlue))
                    holder.dashboardBinding.txtPWPercentage.text = item.getPwPercent()
                }
            }
        }

        // The lambda captures the position it was bound with and looks the item up again when
        // tapped. If the list contents shift without a rebind, the tap is reported for whatever
        // item is now at that index.
        holder.dashboardBinding.materialCardView.setOnSingleClickListener {
            if (position == 0) {
                onSummaryClicked.onMapViewClicked(items[position])
            } else {
                onSummaryClicked.onChartViewClicked(items[position])
            }
        }

        // A view with its own click listener becomes clickable and consumes its touches, so the
        // card listener would never fire for title taps. The title therefore repeats the same
        // routing, this time with a plain click listener rather than the single-click extension.
        holder.dashboardBinding.txtTitle.setOnClickListener {
            if (position == 0) {
                onSummaryClicked.onMapViewClicked(items[position])
            } else {
                onSummaryClicked.onChartViewClicked(items[position])
            }
        }
    }

    /**
     * Position 0 is counted as an ordinary item, so the map card is part of this count.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach every child view directly.
     */
    class DataViewHolder(val dashboardBinding: ItemDashboardBinding) :
        RecyclerView.ViewHolder(dashboardBinding.root)

    /**
     * Both callbacks receive the raw item as Any, so implementers must cast it to the summary type
     * they expect. Only position 0 triggers onMapViewClicked.
     */
    interface OnSummaryItemClicked {
        fun onChartViewClicked(data: Any)
        fun onMapViewClicked(baseMap: Any)
    }
}
