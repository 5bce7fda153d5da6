/*
 * Immutable value holder for one signed-in account's details, compared and hashed field by field
 * and printed in a fixed labelled form.
 */
package app.vpn.ui;

import java.util.List;
import java.util.Objects;

/**
 * Signed-in account: plan, subscription expiry, data quota, DNS endpoints and the current IP.
 */
public final class AccountInfo {
    public final String email;
    public final String planName;
    public final boolean active;
    public final long expiresAtMillis;
    /**
     * Nullable. The account card in ScreenLambda shows its remaining-data row only when this is
     * non-null and the account is active or exhausted.
     */
    public final Long quotaBytes;
    public final long usedBytes;
    /**
     * The account card treats exhausted like active when choosing to show the plan with its expiry
     * date.
     */
    public final boolean exhausted;
    /**
     * Equality relies on the list's own equals.
     */
    public final List<String> dns;
    public final String currentIp;
    public final boolean currentIpRegistered;

    /**
     * Stores each argument as given, with no checks or copies. dns is a raw List, so any element
     * type gets through here even though the field is declared as List<String>.
     */
    public AccountInfo(String email, String planName, boolean active, long expiresAtMillis, Long quotaBytes, long usedBytes, boolean exhausted, List dns, String currentIp, boolean currentIpRegistered) {
        this.email = email;
        this.planName = planName;
        this.active = active;
        this.expiresAtMillis = expiresAtMillis;
        this.quotaBytes = quotaBytes;
        this.usedBytes = usedBytes;
        this.exhausted = exhausted;
        this.dns = dns;
        this.currentIp = currentIp;
        this.currentIpRegistered = currentIpRegistered;
    }

    /**
     * email, dns and currentIp are dereferenced directly, so they must be non-null on this
     * instance. planName and quotaBytes go through Objects.equals, so either side may be null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountInfo)) return false;
        AccountInfo that = (AccountInfo) other;
        if (!email.equals(that.email)) return false;
        if (!Objects.equals(planName, that.planName)) return false;
        if (active != that.active) return false;
        if (expiresAtMillis != that.expiresAtMillis) return false;
        if (!Objects.equals(quotaBytes, that.quotaBytes)) return false;
        if (usedBytes != that.usedBytes) return false;
        if (exhausted != that.exhausted) return false;
        if (!dns.equals(that.dns)) return false;
        if (!currentIp.equals(that.currentIp)) return false;
        return currentIpRegistered == that.currentIpRegistered;
    }

    /**
     * Folds the same ten fields, in the same order as equals, using the usual 31-multiplier chain.
     * A null planName or quotaBytes contributes 0.
     */
    public int hashCode() {
        int result = email.hashCode();
        result = 31 * result + (planName == null ? 0 : planName.hashCode());
        result = 31 * result + Boolean.hashCode(active);
        result = 31 * result + Long.hashCode(expiresAtMillis);
        result = 31 * result + (quotaBytes == null ? 0 : quotaBytes.hashCode());
        result = 31 * result + Long.hashCode(usedBytes);
        result = 31 * result + Boolean.hashCode(exhausted);
        result = 31 * result + dns.hashCode();
        result = 31 * result + currentIp.hashCode();
        result = 31 * result + Boolean.hashCode(currentIpRegistered);
        return result;
    }

    /**
     * The text starts with "Me(" rather than the class name, so log searches must use that prefix.
     */
    public String toString() {
        return "Me(email=" + email + ", planName=" + planName + ", active=" + active + ", expiresAtMillis=" + expiresAtMillis + ", quotaBytes=" + quotaBytes + ", usedBytes=" + usedBytes + ", exhausted=" + exhausted + ", dns=" + dns + ", currentIp=" + currentIp + ", currentIpRegistered=" + currentIpRegistered + ")";
    }
}
