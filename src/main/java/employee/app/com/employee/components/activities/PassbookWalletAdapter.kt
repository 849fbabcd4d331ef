/*
 * Binds a list of SpKitWalletPassbook entries to rows of the kit wallet passbook layout in a
 * RecyclerView. Each view holder creates its data binding once, when it is constructed.
 * onBindViewHolder fills that binding from the entry at the given position: first the order
 * status, then the amount and balance fields, the reason, the comment and the date. Each of these
 * two groups sits in its own try block, so a failure in the first does not stop the second.
 */
package employee.app.com.employee.components.activities

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import employee.app.com.employee.R
import employee.app.com.employee.components.model.SpKitWalletPassbook
import employee.app.com.employee.databinding.ListrowKitWalletPassbookBinding

class PassbookWalletAdapter : RecyclerView.Adapter<PassbookWalletAdapter.MyViewHolder> {
    private var context: Context
    private var modelIst: List<SpKitWalletPassbook>

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ListrowKitWalletPassbookBinding?

        init {
            // bind attaches to the row inflated in onCreateViewHolder; the binding is stored as
            // nullable and dereferenced with !! during binding.
            binding = DataBindingUtil.bind(itemView)
        }
    }

    constructor(context: Context, modelIst: List<SpKitWalletPassbook>) {
        this.context = context
        this.modelIst = modelIst
    }

    override fun getItemCount(): Int {
        return modelIst.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val itemView: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.listrow_kit_wallet_passbook, viewGroup, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: PassbookWalletAdapter.MyViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val model: SpKitWalletPassbook = modelIst[position]
        if (model != null) {
            try {
                // Logs the raw actiontype at error level on every bind, including null values.
                Log.e("TAG", "onBindViewHolder: "+model.actiontype)

                // Status text shows only for an actiontype other than "true" in any letter case. A
                // null or "true" value hides the status with INVISIBLE, which keeps its space in
                // the row. For example, "Pending" is shown and "TRUE" is hidden.
                if (model.actiontype != null) {
                    if (model.actiontype!!.equals("true", ignoreCase = true)) {
                        holder.binding!!.orderstatus.visibility = View.INVISIBLE
                    } else {
                        holder.binding!!.orderstatus.visibility = View.VISIBLE
                        holder.binding!!.orderstatus.text = model.actiontype
                    }
                }else {
                    holder.binding!!.orderstatus.visibility = View.INVISIBLE
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // Missing amounts are shown as "₹0", and present ones get the rupee sign in front;
                // for example, "150" becomes "₹150". The same rule applies to the opening balance,
                // the closing balance and the amount.
                if (model.amountString == null) {
                    holder.binding!!.textProduct.setText("\u20B9" + "0")
                } else {
                    holder.binding!!.textProduct.setText("\u20B9" + model.amountString)
                }
                if (model.openingbalance == null) {
                    holder.binding!!.openingbalance.setText("\u20B9" + "0")
                } else {
                    holder.binding!!.openingbalance.setText("\u20B9" + model.openingbalance)
                }
                if (model.closingbalance == null) {
                    holder.binding!!.closingBalance.setText("\u20B9" + "0")
                } else {
                    holder.binding!!.closingBalance.setText("\u20B9" + model.closingbalance)
                }
                if (model.amount == null) {
                    holder.binding!!.amount.setText("\u20B9" + "0")
                } else {
                    holder.binding!!.amount.setText("\u20B9" + model.amount)
                }
                // Reason, comment and date are set exactly as they come, with no substitute for
                // null.
                holder.binding!!.reason.setText(model.reason)
                holder.binding!!.comment.setText(model.comment)
                holder.binding!!.textlogged.text = model.dateInString
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }


}
