[
  {"id": "201", "Title": "Sample advert one", "Content": "<b>Registration</b> opens next week."},
  {"id": "202", "Title": "Sample advert two", "Content": "The library closes early on Thursday."}
]
