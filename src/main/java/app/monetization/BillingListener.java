package app.monetization;

// Implemented by ActivityMenu; BillingManager casts it to ActivityMenu for enablePremium()/disablePremium().
public interface BillingListener {
}
