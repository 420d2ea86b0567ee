package user

typealias FamilyInfoHelper = family.FamilyInfoHelper
