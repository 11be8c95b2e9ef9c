package unnamed;

/**
 * Runs one of two UserAccounts updates. Kind 0 sets the paging limits, and every other kind sets
 * the attachment limits.
 */
public final class UpdateAccountLimitsQuery implements tn0 {
    public final byte kind;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;

    public UpdateAccountLimitsQuery(int secondValue,
                                    int thirdValue,
                                    int fourthValue,
                                    byte kind) {
        this.kind = kind;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object db) {
        switch (kind) {
            case 0:
                // secondValue and thirdValue fill the two SET columns in order. fourthValue is
                // matched against accountId.
                return invokeV0(db, secondValue, thirdValue, fourthValue);
            default:
                return invokeV1(db, secondValue, thirdValue, fourthValue);
        }
    }

    private static Void invokeV0(Object input, int a, int b, int c) {
        z42 db = (z42) input;
        b52 stmt = db.P("UPDATE UserAccounts SET maxResponseItems = ?, defaultPagingNumber = ? WHERE accountId = ?");
        try {
            stmt.f(1, a);
            stmt.f(2, b);
            stmt.f(3, c);
            stmt.I();
            return null;
        } finally {
            stmt.close();
        }
    }

    private static Void invokeV1(Object input, int a, int b, int c) {
        z42 db = (z42) input;
        b52 stmt = db.P("UPDATE UserAccounts SET maxAttachmentsSize = ?, maxNumberOfAttachments = ? WHERE accountId = ?");
        try {
            stmt.f(1, a);
            stmt.f(2, b);
            stmt.f(3, c);
            stmt.I();
            return null;
        } finally {
            stmt.close();
        }
    }
}
