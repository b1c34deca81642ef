// Stand-in for Firebase Storage's UploadTask (not served). Uploads finish at once, so putFile and
// putBytes hand back a plain Task of the TaskSnapshot.
package com.google.firebase.storage;

public class UploadTask {
    private UploadTask() {
    }

    public static class TaskSnapshot {
        private final StorageReference storage;
        private final StorageMetadata metadata;
        private final long bytesTransferred;

        TaskSnapshot(StorageReference storage, StorageMetadata metadata, long bytesTransferred) {
            this.storage = storage;
            this.metadata = metadata;
            this.bytesTransferred = bytesTransferred;
        }

        public StorageReference getStorage() {
            return storage;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return bytesTransferred;
        }
    }
}
