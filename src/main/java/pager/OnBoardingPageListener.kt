package pager

/** The onboarding pager's page listener: app.ui.OnboardingStepListener. */
typealias OnBoardingPageListener = app.ui.OnboardingStepListener
