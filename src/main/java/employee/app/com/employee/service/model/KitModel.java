/*
 * Holds a wallet reply as plain data: the outer KitModel carries a message, status text and a
 * numeric status code around one ObjectBean, which pairs a single KitWalletBean balance record
 * with a list of SpKitWalletPassbooksBean entries. No method computes anything; each getter
 * returns what the matching setter or a reflective mapper stored, and unset references stay null.
 * With no serialization annotations in this file, a name-based mapper such as Gson matches keys to
 * the field names exactly, so renaming a field such as status_code changes the key it reads.
 */
package employee.app.com.employee.service.model;

import java.util.List;

public class KitModel {
    /**
     * Typed Object so it can take whatever value arrives, a string or a nested structure; callers
     * must check its runtime type before casting.
     */
    private  Object message;
    private  ObjectBean object;
    private  String status;
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int status_code;

    public Object getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public String getStatus() {
        return status;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    /**
     * Payload of the reply; both fields stay null until set, and the passbook list may be null
     * rather than empty, so check it before iterating.
     */
    public static class ObjectBean {
        private KitWalletBean kitWallet;
        private List<SpKitWalletPassbooksBean> spKitWalletPassbooks;

        public KitWalletBean getKitWallet() {
            return kitWallet;
        }

        public List<SpKitWalletPassbooksBean> getSpKitWalletPassbooks() {
            return spKitWalletPassbooks;
        }

        public void setKitWallet(KitWalletBean kitWallet) {
            this.kitWallet = kitWallet;
        }

        public void setSpKitWalletPassbooks(List<SpKitWalletPassbooksBean> spKitWalletPassbooks) {
            this.spKitWalletPassbooks = spKitWalletPassbooks;
        }

        public static class KitWalletBean {
            /**
             * Declared long, unlike the int fields around it, so it can hold values above
             * 2,147,483,647.
             */
            private long create_at;
            private Object create_by;
            private int spid;
            /**
             * An int, so it holds whole numbers only; a fractional amount in the input cannot be
             * stored here.
             */
            private int walletAmount;

            public long getCreate_at() {
                return create_at;
            }

            public Object getCreate_by() {
                return create_by;
            }

            public int getSpid() {
                return spid;
            }

            public int getWalletAmount() {
                return walletAmount;
            }

            public void setCreate_at(long create_at) {
                this.create_at = create_at;
            }

            public void setCreate_by(Object create_by) {
                this.create_by = create_by;
            }

            public void setSpid(int spid) {
                this.spid = spid;
            }

            public void setWalletAmount(int walletAmount) {
                this.walletAmount = walletAmount;
            }
        }

        /**
         * One passbook entry. Nothing here ties closingbalance to openingbalance and amount, so
         * any such relation rests on whoever fills the fields.
         */
        public static class SpKitWalletPassbooksBean {
            private int actionTypeCode;
            private String actiontype;
            private int amount;
            /**
             * Kept apart from amount; setting either one leaves the other unchanged, as with date
             * and dateInString below.
             */
            private String amountString;
            private int closingbalance;
            private String comment;
            private long date;
            private String dateInString;
            private int id;
            private int openingbalance;
            /**
             * order_id and reasonCode are typed Object, so they accept numbers, strings or null
             * alike and need a type check before use.
             */
            private Object order_id;
            private String reason;
            private Object reasonCode;
            /**
             * Also present on KitWalletBean; no code here checks that the two values match.
             */
            private int spid;

            public int getActionTypeCode() {
                return actionTypeCode;
            }

            public String getActiontype() {
                return actiontype;
            }

            public int getAmount() {
                return amount;
            }

            public String getAmountString() {
                return amountString;
            }

            public int getClosingbalance() {
                return closingbalance;
            }

            public String getComment() {
                return comment;
            }

            public long getDate() {
                return date;
            }

            public String getDateInString() {
                return dateInString;
            }

            public int getId() {
                return id;
            }

            public int getOpeningbalance() {
                return openingbalance;
            }

            public Object getOrder_id() {
                return order_id;
            }

            public String getReason() {
                return reason;
            }

            public Object getReasonCode() {
                return reasonCode;
            }

            public int getSpid() {
                return spid;
            }

            public void setActionTypeCode(int actionTypeCode) {
                this.actionTypeCode = actionTypeCode;
            }

            public void setActiontype(String actiontype) {
                this.actiontype = actiontype;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAmountString(String amountString) {
                this.amountString = amountString;
            }

            public void setClosingbalance(int closingbalance) {
                this.closingbalance = closingbalance;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setDate(long date) {
                this.date = date;
            }

            public void setDateInString(String dateInString) {
                this.dateInString = dateInString;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOpeningbalance(int openingbalance) {
                this.openingbalance = openingbalance;
            }

            public void setOrder_id(Object order_id) {
                this.order_id = order_id;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setReasonCode(Object reasonCode) {
                this.reasonCode = reasonCode;
            }

            public void setSpid(int spid) {
                this.spid = spid;
            }
        }
    }
}
