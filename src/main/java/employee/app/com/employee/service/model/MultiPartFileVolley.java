package employee.app.com.employee.service.model;

/**
 * One file of a multipart upload: its name and its bytes.
 */
public class MultiPartFileVolley {

    private String name;
    private byte[] bytes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
