package dumo.com.digitalbank.taguser.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Pending parent-child link invitations; a row shows the other user's name and accept/reject progress. */
@Keep
public final class ChildInvitationResponse {
    @SerializedName("status") private String status = "";
    @SerializedName("message") private String message = "";
    @SerializedName("data") private ArrayList<Data> data = new ArrayList<>();

    public String getStatus() { return status; }
    public ArrayList<Data> getData() { return data; }

    @Keep
    public static final class Data {
        @SerializedName("parent_id") private int parentId;
        @SerializedName("student_id") private int studentId;
        @SerializedName("user_name") private String userName = "";
        private transient boolean accepting;
        private transient boolean rejecting;

        public int getParentId() { return parentId; }
        public int getStudentId() { return studentId; }
        public String getUserName() { return userName; }
        public boolean isAccepting() { return accepting; }
        public void setAccepting(boolean accepting) { this.accepting = accepting; }
        public boolean isRejecting() { return rejecting; }
        public void setRejecting(boolean rejecting) { this.rejecting = rejecting; }
    }
}
