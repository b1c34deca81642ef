// Stand-in for Firebase Storage's StorageReference (not served): uploads read a file: or content:
// Uri (content through FirebaseApp's context), keep the bytes and metadata under the path.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.StandIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /**
     * Only outer slashes are stripped, so "a//b" stays doubled, whereas Firebase also collapses
     * repeated slashes inside the path.
     */
    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    public Task<UploadTask.TaskSnapshot> putBytes(byte[] bytes) {
        return putBytes(bytes, null);
    }

    public Task<UploadTask.TaskSnapshot> putBytes(byte[] bytes, StorageMetadata metadata) {
        return StandIn.task(() -> store(bytes.clone(), metadata));
    }

    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        return putFile(uri, null);
    }

    public Task<UploadTask.TaskSnapshot> putFile(Uri uri, StorageMetadata metadata) {
        return StandIn.task(() -> store(read(uri), metadata));
    }

    public Task<Uri> getDownloadUrl() {
        return StandIn.task(() -> {
            existing();
            // The URL carries no access token, while Firebase download URLs add a token query
            // parameter after alt=media.
            return Uri.parse(FirebaseStorage.downloadUrl(path));
        });
    }

    public Task<StorageMetadata> getMetadata() {
        return StandIn.task(this::existing);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return StandIn.task(() -> {
            existing();
            byte[] bytes = FirebaseStorage.getObjectBytes(path);
            if (bytes.length > maxDownloadSizeBytes) throw new StorageException("The maximum allowed buffer size was exceeded.", StorageException.ERROR_UNKNOWN);
            return bytes;
        });
    }

    public Task<Void> delete() {
        return StandIn.task(() -> {
            existing();
            synchronized (FirebaseStorage.BYTES) {
                FirebaseStorage.BYTES.remove(path);
                FirebaseStorage.METADATA.remove(path);
            }
            return null;
        });
    }

    private StorageMetadata existing() throws StorageException {
        StorageMetadata metadata = FirebaseStorage.getObjectMetadata(path);
        if (metadata == null) {
            throw new StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND);
        }
        return metadata;
    }

    private UploadTask.TaskSnapshot store(byte[] bytes, StorageMetadata given) {
        StorageMetadata metadata = new StorageMetadata(given, path, bytes.length, System.currentTimeMillis());
        synchronized (FirebaseStorage.BYTES) {
            FirebaseStorage.BYTES.put(path, bytes);
            FirebaseStorage.METADATA.put(path, metadata);
        }
        return new UploadTask.TaskSnapshot(this, metadata, bytes.length);
    }

    private static byte[] read(Uri uri) throws IOException {
        InputStream in;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            in = new FileInputStream(new File(uri.getPath()));
        } else {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            if (context == null) throw new IOException("FirebaseApp has no context to read " + uri);
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("Cannot open " + uri);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
